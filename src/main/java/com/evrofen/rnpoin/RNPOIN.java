package com.evrofen.rnpoin;

import com.evrofen.rnpoin.commands.RegionDebugCommand;
import com.evrofen.rnpoin.config.NameConfig;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

// Главный класс мода. Инициализация и регистрация ивентов.
@Mod(RNPOIN.MOD_ID)
public class RNPOIN {

    public static final String MOD_ID = "rnpoin";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RNPOIN() {
        // Регистрируем мод на шину событий Forge (чтобы он начал слушать события игры)
        MinecraftForge.EVENT_BUS.register(this);
        
        // Загружаем конфиг с названиями
        NameConfig.load();
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        RegionDebugCommand.register(event.getDispatcher());
    }
}
