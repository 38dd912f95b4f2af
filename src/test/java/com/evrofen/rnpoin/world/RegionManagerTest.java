package com.evrofen.rnpoin.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RegionManagerTest {
    @Test
    void theNearestSeededPointDecidesAmongFloorDivCells() {
        // (-999, 0) lies in cell (-1, 0), but the point seeded in cell (-2, 0), at (-1103, 66), is the
        // nearest; cell -2 is a neighbour only when x = -999 rounds down to cell -1.
        assertEquals(-2 * 341873128712L, RegionManager.getZoneSeed(-999, 0));
        // x = -1 lies in cell -1, whose point (-248, 395) is nearer than cell 0's (360, 948).
        assertEquals(-341873128712L, RegionManager.getZoneSeed(-1, 395));
    }
}
