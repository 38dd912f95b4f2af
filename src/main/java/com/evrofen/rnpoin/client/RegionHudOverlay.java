package com.evrofen.rnpoin.client;

import com.evrofen.rnpoin.config.NameConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

// Отвечает за всплывающее уведомление "Вы вошли в регион".
// Включает таймер скрытия и плавное исчезновение.
public class RegionHudOverlay implements IGuiOverlay {

    /**
     * One shared instance. An empty region name means nothing is drawn.
     */
    public static final RegionHudOverlay INSTANCE = new RegionHudOverlay();
    private String currentRegionName = "";
    private String subTitle = "";
    private long fadeOutStart = 0;
    
    // Константы времени
    private static final int DISPLAY_DURATION = 100; // 5 секунд
    private static final int FADE_DURATION = 20;     // 1 секунда исчезновения

    // Показывает уведомление с названием региона
    public void showNotification(String name, String sub) {
        this.currentRegionName = name;
        this.subTitle = sub;
        
        // Сбрасываем таймер: исчезновение начнётся через DISPLAY_DURATION тиков
        if (Minecraft.m_91087_().f_91073_ != null) {
            // Timing example: shown at time 1000, the fade starts at 1100 and ends after 1120.
            // Without a world the name still changes but the old timer is kept.
            this.fadeOutStart = Minecraft.m_91087_().f_91073_.m_46467_() + DISPLAY_DURATION;
        }
    }

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        if (currentRegionName.isEmpty()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return; // Ждем загрузки мира

        long now = mc.f_91073_.m_46467_();

        // Рассчитываем прозрачность с учетом реального мировой Ticks
        float alpha = 1.0f;
        if (now > fadeOutStart + FADE_DURATION) {
            return; // Полностью исчезло
        } else if (now > fadeOutStart) {
            // В процессе исчезновения
            long fadeTime = now - fadeOutStart;
            // Example: 10 ticks past fadeOutStart gives alpha 1 - 10/20 = 0.5, so alphaInt is 127.
            alpha = 1.0f - ((float) fadeTime / FADE_DURATION);
        }

        // Плавное появление в начале (если надо)
        long lifeTime = DISPLAY_DURATION - (fadeOutStart - now);
        // lifeTime counts from showNotification, and the first 10 ticks fade in (3 gives alpha
        // 0.3). A negative lifeTime gives a negative alpha, which the check below skips.
        if (lifeTime < 10) alpha = (float) lifeTime / 10.0f;

        int alphaInt = (int) (alpha * 255);
        if (alphaInt < 5) return; // Не рисуем, если почти не видно


        // Цвета
        int color = (alphaInt << 24) | 0xFFD700; // Золотой с прозрачностью
        int subColor = (alphaInt << 24) | 0xAAAAAA; // Серый для подзаголовка

        int centerX = screenWidth / 2;
        // Falls back to 25% when the config is not loaded. The percent is not clamped.
        int verticalPercent = NameConfig.data != null ? NameConfig.data.hud_vertical_percent : 25;
        int y = (int) (screenHeight * (verticalPercent / 100.0f));

        RenderSystem.enableBlend();

        // Рисуем заголовок (крупно)
        guiGraphics.m_280168_().m_85836_();
        // Масштабируем x2 для заголовка
        guiGraphics.m_280168_().m_85841_(2.0f, 2.0f, 1.0f);
        
        // Корректируем координаты из-за scale
        int textWidth = mc.f_91062_.m_92895_(currentRegionName);
        // Coordinates are in the doubled space. Screen width 480 and text width 60 give x = 120 -
        // 30 = 90, which spans 180..300 on screen, centred on 240.
        guiGraphics.m_280056_(mc.f_91062_, currentRegionName, (int)((centerX / 2.0f) - (textWidth / 2)), (int)(y / 2.0f), color, true);
        
        // Restores the transform saved before scaling, so the subtitle draws at normal size.
        guiGraphics.m_280168_().m_85849_();

        // Рисуем подзаголовок (мелко, выровнено по центру)
        int subWidth = mc.f_91062_.m_92895_(subTitle);
        // Подзаголовок на 25 пикселей ниже заголовка
        guiGraphics.m_280056_(mc.f_91062_, subTitle, centerX - (subWidth / 2), y + 25, subColor, true);

        RenderSystem.disableBlend();
    }
}
