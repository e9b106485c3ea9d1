/*
 * Implements the guide flags as string entries in the Settings store under guide_home,
 * guide_fortune and guide_tiyanjin.
 */
package com.lorrevik.velrovo.fruits.core.guide.impl;

import com.lorrevik.velrovo.fruits.core.guide.Guide;
import com.lorrevik.velrovo.fruits.db.Settings;

/**
 * Guide
 */
public class GuildeImpl implements Guide {

    @Override
    public void cleanData() {
        // Resetting writes 0 instead of deleting; the checks read both 0 and a missing entry as
        // false.
        Settings.set("guide_home", "0");
        Settings.set("guide_fortune", "0");
        Settings.set("guide_tiyanjin", "0");
    }

    @Override
    public void cleanHomeData() {
        Settings.del("guide_home");
    }

    @Override
    public void cleanFortuneData() {
        Settings.del("guide_fortune");
    }

    @Override
    public boolean checkHomeButtonClick() { {
            String value = Settings.get("guide_home");
            // Only the exact string 1 returns true; a deleted or null entry gives false.
            return "1".equals(value);
        }
    }

    @Override
    public boolean checkFortuneButtonClick() {
        String value = Settings.get("guide_fortune");
        return "1".equals(value);
    }
}
