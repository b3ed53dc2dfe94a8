package com.oblano;

import unnamed.Creature2;
import unnamed.DialogBox;
import unnamed.Game;
import unnamed.GameController;
import unnamed.InventoryPanel2;
import unnamed.Label;
import unnamed.LevelMap;
import unnamed.ListMenu2;
import unnamed.GameWorld;
import unnamed.ObjectList;
import unnamed.Unit;

/**
 * Static bridges of package com.oblano for Unit. (game/Static.java names class id 67 Stage; this
 * bridge is no such class: unnamed.WaveController holds id 67.)
 */
public final class Stage {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static int getY(Object unit) {
        return ((Creature2) unit).posY;
    }

    public static boolean isVisible(Object unit) {
        return ((Unit) unit).visible;
    }

    // A timed effect at a point (GameWorld.addEffectAt: an ActionEffect of that kind).
    public static void spawnEffect(int kind, int x, int y, int duration, short actorId, byte actorKind) {
        GameWorld.addEffectAt(kind, x, y, duration, actorId, actorKind);
    }

    // The pop-up menu host is closed (game Unit3: ValueAccessors.closeMenu, ListMenu2.dismiss).
    public static void clear(Object menu) {
        ((ListMenu2) menu).deactivate();
    }

    // Drops the open dialog (or screen) slot, as SceneAccess.closePopup does.
    public static void closeMenu() {
        DialogBox.clearPendingDialog();
    }

    public static void showList(Object menu, Object items, int anchor, String title, boolean compact, Object extraItems) {
        ((ListMenu2) menu).setupWithOptions((ObjectList) items, anchor, title, compact, (ObjectList) extraItems);
    }

    // The shop screen opened for one unit type (game InventoryScreen.setMode).
    public static void open(Object screen, byte type) {
        ((InventoryPanel2) screen).setSelection(type);
    }

    // The level map the unit marks its footprint on.
    public static LevelMap getLayer() {
        return GameController.scoreScreen;
    }

    public static boolean isFinished(Object label) {
        return ((Label) label).isExpired();
    }

    public static int getIconId(Object unit) {
        return ((Creature2) unit).spriteId;
    }

    // The speech label is made on first use and placed 30 px above the sprite (game
    // GameObject.setCaption).
    public static void say(Object unit, String text, boolean timed) {
        Creature2 creature = (Creature2) unit;
        if (creature.bubble == null) {
            creature.bubble = new Label();
        }
        creature.bubble.setText(text, timed);
        creature.bubble.moveTo(creature.posX, creature.posY - Game.getSpriteHeight(creature) - 30);
    }
}
