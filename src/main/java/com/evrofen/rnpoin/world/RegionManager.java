package com.evrofen.rnpoin.world;

import com.evrofen.rnpoin.client.RegionHudOverlay;
import com.evrofen.rnpoin.config.NameConfig;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;

/**
 * All name state is static, so there is a single pending and displayed name shared by every call.
 */
public class RegionManager {
    private static String currentDisplayedName = "";
    private static String pendingName = "";
    private static long updateDeadline = 0;

    // Размер ячейки провинции в блоках
    public static final int PROVINCE_SCALE = 1000;

    public static void tick(Player player) {
        if (player.m_9236_().f_46443_) {
            updateClientRegion(player);
        }
    }

    private static void updateClientRegion(Player player) {
        if (NameConfig.data == null) NameConfig.load();

        BlockPos pos = player.m_20183_();
        Holder<Biome> biomeHolder = player.m_9236_().m_204166_(pos);

        // 1. ЗОНА (Провинция): сид ближайшей точки по координатам
        long zoneId = getZoneSeed(pos.m_123341_(), pos.m_123343_());

        // 2. БИОМ (Подтип): Генерируем число для каждого биома БЕЗ таблицы
        // Формула: hashCode * простое число
        String biomeKey = getBiomeKeyString(biomeHolder);
        long biomeSalt = (long) biomeKey.hashCode() * 31L;

        // 3. СИД ЗОНЫ + СОЛЬ БИОМА
        // Разные биомы в одной Зоне получают разные сиды генератора имен
        long combinedSeed = zoneId ^ biomeSalt;

        String calculatedName = RegionNameGenerator.generateName(biomeHolder, combinedSeed);
        String subTitle = formatBiomeName(biomeKey); // "Pine Forest"
        long now = player.m_9236_().m_46467_();

        // --- ЛОГИКА АНТИ-БАГА (Задержка stability_ticks) ---
        if (!calculatedName.equals(pendingName)) {
            // The deadline resets only when the computed name changes, so a name must hold steady
            // to be shown. Example: a change at tick 100 with stability_ticks 40 gives deadline
            // 140; it shows at the first check after tick 140.
            pendingName = calculatedName;
            updateDeadline = now + NameConfig.data.stability_ticks;
        }

        // Проверка: прошло ли время и изменилось ли имя?
        if (now > updateDeadline && !pendingName.equals(currentDisplayedName)) {
            currentDisplayedName = pendingName;

            // ПЕРEДАЕМ ОБА ЗНАЧЕНИЯ
            RegionHudOverlay.INSTANCE.showNotification(currentDisplayedName, subTitle);
        }
    }

    // Формула ID Зоны
    public static long getZoneSeed(int x, int z) {
        // floorDiv rounds down, so x = -1 lands in cell -1, not 0, and x = 1500 lands in cell 1.
        int cellX = Math.floorDiv(x, PROVINCE_SCALE);
        int cellZ = Math.floorDiv(z, PROVINCE_SCALE);

        long bestSeed = 0;
        double minDst = Double.MAX_VALUE;

        // Each cell holds one seeded point; the nearest of the 3x3 neighbours wins, so zone
        // borders do not follow the grid.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                long chunkSeed = (cellX + i) * 341873128712L + (cellZ + j) * 132897987541L;
                Random r = new Random(chunkSeed);
                int pX = (cellX + i) * PROVINCE_SCALE + r.nextInt(PROVINCE_SCALE);
                int pZ = (cellZ + j) * PROVINCE_SCALE + r.nextInt(PROVINCE_SCALE);
                // Squared distance in double avoids int overflow; it is only compared, so no
                // square root is needed.
                double dist = (double) (x - pX) * (x - pX) + (double) (z - pZ) * (z - pZ);
                if (dist < minDst) {
                    minDst = dist;
                    bestSeed = chunkSeed;
                }
            }
        }
        return bestSeed;
    }

    // Ключ биома строкой или "unknown"
    private static String getBiomeKeyString(Holder<Biome> biome) {
        return biome.m_203543_().map(key -> key.m_135782_().toString()).orElse("unknown");
    }

    // Берем ключ и рисуем красиво
    private static String formatBiomeName(String key) {
        // Убираем "minecraft:"
        String path = key.contains(":") ? key.split(":")[1] : key;
        // Заменяем подчеркивания на пробелы
        path = path.replace("_", " ");
        // Каждое слово с большой буквы
        StringBuilder sb = new StringBuilder();
        for (String word : path.split(" ")) {
            if (!word.isEmpty()) {
                sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase()).append(" ");
            }
        }
        return sb.toString().trim();
    }
}
