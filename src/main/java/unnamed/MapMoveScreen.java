/*
 * Runs a screen that lists the InventoryPanel children of its parent list and lets the user pick
 * one with a cursor. Input comes from direction keys, from side keys, from pointer drags mapped to
 * rows, and from key 0, which goes back. drawOverlay, handleSlotClick, handleDrag and onUpdate all
 * check the same blocking state (loading active, popup open, another panel active) before acting.
 * All of them share the static cooldown, which they re-arm to 10. When the cursor lands on a panel
 * of a given level, the tutorial moves on at fixed steps. The static init fills the statics first,
 * each constructor then replaces the shared button, and clears() empties the statics again.
 */
package unnamed;

import com.oblano.CoreAccessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * 맵 이동 화면.
 */
public final class MapMoveScreen extends BaseScreen
{
    // Nonzero while a type 10 panel is locked (com.oblano.ShortArrayCipherA.getLockCount); no copy shows it.
    public static int lockCount;
    /**
     * Shared by every instance; set to 10 on input, on show, or while a loading state or popup
     * blocks the screen, and set from pending ticks in onUpdate.
     */
    public static int cooldown;
    /**
     * Screen width minus 20, set by each constructor; clears() sets it to 0.
     */
    public static int panelWidth;
    /**
     * Fixed at 17 by the constructor and zeroed by clears().
     */
    public static int panelHeight;
    /** 화면 커서 */
    public int cursor;
    /**
     * One Button for all instances: each constructor overwrites it, and getScreen() and the
     * backdrop assignments read the latest one.
     */
    private static Button screen;
    /**
     * Passed with three runtime keys to decodeName to build the style list; clears() nulls it and
     * cinitclone() fills it again.
     */
    private static short[] encodedData;
    public ObjectList style;

    static
    {
// Registers the class under id 126 before cinitclone() fills the statics.
Static.regClass(126);
        cinitclone();
    }

    public static void cinitclone()
    {
        encodedData = new short[] {
            2891, 2942, 2941, 2892,
            2940, 2925, 2938, 2938,
            2929, 2897, 2938, 2920,
            2879, 2889, 2938, 2940,
            2891, 2942, 2941, 2892,
            2940, 2925, 2938, 2938,
            2929,
        };
        // The cooldown starts at 0 until a screen event re-arms it.
        cooldown = 0;
    }

    public MapMoveScreen()
    {
        cursor = 0;
        // The three keys are fixed constants XORed with identity hashes of seed objects, so the
        // decoded text depends on those objects at run time.
        final short[] data = getEncodedData();
        final int seed = getLengthOf(GuardedAccessors.getHashSeed());
        // getLengthOf returns an identity hash, not a length; when its guard fails it gives 0 and
        // the key is the bare constant.
        style = new ObjectList(decodeName(data, 0x1ac589 ^ getLengthOf(Accessors.getStyleSeed()), 0x1aaba1 ^ getLengthOf(FieldAccessHelper.getTitleSeed()), 0x1ab1c2 ^ seed));
        // Empty label, id 0, with this screen as the second argument; this replaces the button
        // built by any earlier instance.
        screen = new Button(ShortArrayCipherA.emptyString(), 0, this);
        panelWidth = FieldAccess.screenWidth() - 20;
        panelHeight = 17;
        // Only when the ready flag is set are the panel style and the button's left and top
        // position applied to the shared button.
        if (ObfuscatedHelpers.isReadyFlag())
        {
            ShortArrayCipherA.apply(getScreen(), ObfuscatedHelpers.getPanelStyle(), FieldAccessHelper.getButtonLeft(), FieldAccessHelper.getButtonTop(), ShortArrayCipherA.emptyString());
        }

    }

    /**
     * Blanks the shared button's label when the ready flag is off; it throws if no instance has
     * built the button yet.
     */
    public static void initButton()
    {
        if (!ObfuscatedHelpers.isReadyFlag())
        {
            getScreen().label = ShortArrayCipherA.emptyString();
        }

    }

    /**
     * 현재 커서의 패널을 가져온다.
     *
     * @return 커서가 가리키는 패널
     */
    private InventoryPanel getCurrent()
    {
        final ObjectList parent = FieldAccess.getParent(this);
        int index = Accessors.getCursorOf(this);
        InventoryPanel panel;
        // The child at the cursor index of the parent list is cast to InventoryPanel, so a child
        // of another type throws ClassCastException.
        panel = (InventoryPanel)FieldAccess.findChild(parent, index);
        return panel;
    }

    private void applyAndRefresh()
    {
        // Padding 1 must be set before the refresh so the panel lays out with it; setParent runs
        // the same two steps in its ready branch.
        InventoryPanel.extraPadding = (byte)1;
        Accessors.refreshPanel(getCurrentOf(this));
    }

    public static String decodeName(final Object o, final int i, final int i1, final int i2)
    {
        String s;
        // Decodes only while the marker is negative; otherwise it returns null.
        if (FieldAccessHelper.getMarker() < 0)
        {
            s = Accessors.xorToString((short[])o, i, i1, i2);
        }
        else
        {
            s = null;
        }

        return s;
    }

    public static Button getScreen()
    {
        Button f;
        // Gives the shared button when the flag mask is non-negative, otherwise null.
        if (CallGuards.getFlagMask() >= 0)
        {
            f = MapMoveScreen.screen;
        }
        else
        {
            f = null;
        }

        return f;
    }

    public static short[] getEncodedData()
    {
        short[] g;
        // Gives the data array when the flag base is non-negative, otherwise null.
        if (FieldAccess.getFlagBase() >= 0)
        {
            g = MapMoveScreen.encodedData;
        }
        else
        {
            g = null;
        }

        return g;
    }

    public static int getLengthOf(final Object o)
    {
        int hash;
        // Returns the object's identity hash, or 0 when the flag mask is negative.
        if (CallGuards.getFlagMask() >= 0)
        {
            hash = CoreAccessors.identityHash(o);
        }
        else
        {
            hash = 0;
        }

        return hash;
    }

    public static InventoryPanel getCurrentOf(final Object o)
    {
        InventoryPanel panel;
        // Resolves the panel under the cursor when the marker is at most 0; otherwise it returns
        // null, and callers pass that null on unchecked.
        if (FieldAccessHelper.getMarker() <= 0)
        {
            panel = ((MapMoveScreen)o).getCurrent();
        }
        else
        {
            panel = null;
        }

        return panel;
    }

    public static void refreshOf(final Object o)
    {
        // Refreshes only when the flag base is non-negative; otherwise it does nothing.
        if (FieldAccess.getFlagBase() >= 0)
        {
            ((MapMoveScreen)o).applyAndRefresh();
        }

    }

    /**
     * 화면을 그린다.
     */
    @Override
    public final void drawOverlay(final GraphicsPainter e)
    {
        // Entries are drawn with the cursor row passed in, then the panel's popup; the clip is
        // reset before and after so neither draw limits the other.
        final InventoryPanel panel = getCurrentOf(this);
        UnitAccess.resetClip(e);
        ShortArrayCipherA.drawEntries(CoreAccessors.getContext(), e, FieldAccessHelper.getEntries(panel), Accessors.getCursorOf(this), FieldAccess.getParent(this), false);
        ObfuscatedHelpers.drawPopup(panel, e);
        UnitAccess.resetClip(e);
        // Focus or overlay is drawn only while nothing else owns input and this is the active
        // screen; in any other case the cooldown is re-armed each frame.
        if ((!CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && FieldAccessHelper.getPopup() == null) && (GuardedAccessors.getActivePanel() == null) && (Accessors.getActiveScreen() == this))
        {
            // With the ready flag set the base overlay draws; input mode 0 frames the whole
            // screen, and any other mode frames only the current panel.
            if (ObfuscatedHelpers.isReadyFlag())
            {
                super.drawOverlay(e);
            }
            else if (ObfuscatedHelpers.inputMode() == 0)
            {
                CallGuards.drawFocus(this, e);
            }
            else
            {
                CallGuards.drawFocus(panel, e);
            }
        }
        else
        {
            cooldown = 10;
        }

        // The tutorial hint needs a non-negative phase, no blocking state and a panel level other
        // than 0, and the level is passed on to pick the hint.
        if ((ObfuscatedHelpers.getTutorialPhase(ObfuscatedHelpers.getTutorial()) >= 0) && !CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && (FieldAccessHelper.getPopup() == null) && (GuardedAccessors.getActivePanel() == null) && (GuardedAccessors.levelOf(panel) != 0))
        {
            GuardedAccessors.drawTutorialHint(ObfuscatedHelpers.getTutorial(), e, null, GuardedAccessors.levelOf(panel));
        }
    }

    public final void setStyle(final ObjectList e)
    {
        // The parent is invalidated before the new style is stored.
        FieldAccess.invalidate(FieldAccess.getParent(this));
        style = e;
    }

    /**
     * 화면이 표시됨.
     */
    @Override
    public final void setParent(final BaseScreen previousScreen)
    {
        // Entering the screen arms the cooldown, and at tutorial step (6, 2) the cursor is forced
        // to the third entry, index 2.
        cooldown = 10;
        if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 6, 2))
        {
            cursor = 2;
        }

        // In ready mode, entering refreshes the current panel with padding 1, resets the panel
        // counter and makes the shared button the third backdrop; otherwise only padding is reset
        // to 0.
        if (ObfuscatedHelpers.isReadyFlag())
        {
            InventoryPanel.extraPadding = (byte)1;
            Accessors.refreshPanel(getCurrentOf(this));
            InventoryPanel.counter = 0;
            backdropC = getScreen();
        }
        else
        {
            InventoryPanel.extraPadding = (byte)0;
        }

        // Calls BaseScreen's show directly, because this class overrides show() with an empty
        // body.
        super.show();
        // The active screen remembers where it was entered from, and key 0 uses this to go back.
        // That is BaseScreen.parent, which setParent would set (app: getMainScreen().nextScreen = next).
        Accessors.getActiveScreen().parent = previousScreen;
    }

    @Override
    public final void onSlotChanged(final int i)
    {
        // The current panel is ticked with the new slot before the base class handles the change.
        FieldAccess.tickPanel(getCurrentOf(this), i);
        super.onSlotChanged(i);
    }

    /**
     * Empty, so a plain show() on this screen does nothing; the entry work is in setParent.
     */
    @Override
    public final void show()
    {
    }

    @Override
    public final void onKeyEvent(final int keyCode, final int action)
    {
        // Only key 0 (back) is handled; the action argument is ignored.
        switch (keyCode)
        {
            case 0:
                // Goes back to the remembered screen only if it exists, is not already active, and
                // the active screen is not the root; the target's own return screen is passed on
                // as the next step back. Otherwise the home screen is shown.
                if ((ShortArrayCipherA.getReturnScreen(this) != null) && (ShortArrayCipherA.getReturnScreen(this) != Accessors.getActiveScreen()) && (Accessors.getActiveScreen() != CoreAccessors.getRootScreen()))
                {
                    CallGuards.switchScreen(ShortArrayCipherA.getReturnScreen(this), ShortArrayCipherA.getReturnScreen(ShortArrayCipherA.getReturnScreen(this)));
                }
                else
                {
                    FieldAccess.showScreen(ObfuscatedHelpers.getHomeScreen());
                }

                // Leaving at tutorial step (4, 9) moves the tutorial to its next item and step.
                if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 4, 9))
                {
                    FieldAccess.nextItem(ObfuscatedHelpers.getTutorial());
                    FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                }

                break;

            default:
                break;
        }
    }

    @Override
    public final void onUpdate()
    {
        // When this screen returns to the home screen, the home screen's slot is refreshed each
        // update.
        if (ShortArrayCipherA.getReturnScreen(this) == ObfuscatedHelpers.getHomeScreen())
        {
            Accessors.refreshSlot(ShortArrayCipherA.getReturnScreen(this));
        }

        final InventoryPanel panel = getCurrentOf(this);
        if (!CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && (FieldAccessHelper.getPopup() == null) && (Accessors.getActiveScreen() == this))
        {
            // The current panel is released only when nothing blocks input and this is the active
            // screen.
            FieldAccessHelper.release(panel);
        }

        if (!CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && (FieldAccessHelper.getPopup() == null))
        {
            // The cooldown follows pending ticks minus one: 4 pending gives 3, and 0 pending
            // leaves it as it was.
            if (FieldAccessHelper.getPendingTicks() > 0)
            {
                cooldown = FieldAccessHelper.getPendingTicks() - 1;
            }
        }
        else
        {
            cooldown = 10;
        }
    }

    @Override
    public final void handleSlotClick()
    {
        // Slot input is handled only with no loading, no popup and no active panel.
        if (!CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && (FieldAccessHelper.getPopup() == null))
        {
            if (GuardedAccessors.getActivePanel() == null)
            {
                // Input mode 0 handles keyboard navigation; any other mode activates the current
                // panel instead.
                if (ObfuscatedHelpers.inputMode() == 0)
                {
                    cooldown = 10;
                    backdropA = null;
                    backdropB = null;
                    backdropC = getScreen();
                    // The old index is kept so the HUD message offset is reset only when the
                    // cursor really moves.
                    final int oldIndex = Accessors.getCursorOf(this);
                    // Key slot 2 moves the cursor up one and slot 8 moves it down one. Both clear
                    // the keys, and if a card preview is shown they also reset the BattleScreen
                    // preview fields.
                    if (ShortArrayCipherA.getKeyPressed()[2])
                    {
                        cursor = Accessors.getCursorOf(this) - 1;
                        ShortArrayCipherA.clearKeys();
                        if (FieldAccessHelper.isCardPreviewShown())
                        {
                            BattleScreen.selection = null;
                            BattleScreen.highlight = null;
                            BattleScreen.preview = null;
                            BattleScreen.finished = false;
                        }
                    }
                    else if (ShortArrayCipherA.getKeyPressed()[8])
                    {
                        cursor = Accessors.getCursorOf(this) + 1;
                        ShortArrayCipherA.clearKeys();
                        if (FieldAccessHelper.isCardPreviewShown())
                        {
                            BattleScreen.selection = null;
                            BattleScreen.highlight = null;
                            BattleScreen.preview = null;
                            BattleScreen.finished = false;
                        }
                    }
                    else if (ShortArrayCipherA.getKeyPressed()[4] || ShortArrayCipherA.getKeyPressed()[6])
                    {
                        ShortArrayCipherA.clearKeys();
                        Accessors.handleSideKey();
                        refreshOf(this);
                    }

                    // The cursor is passed to clampIndex with the last index as bound, so with 5
                    // entries pressing down from 4 gives 5 and clampIndex decides with bound 4;
                    // this path passes true, the drag path false.
                    cursor = ObfuscatedHelpers.clampIndex(Accessors.getCursorOf(this), ShortArrayCipherA.sizeOf(FieldAccess.getParent(this)) - 1, true);
                    if (oldIndex != Accessors.getCursorOf(this))
                    {
                        CoreAccessors.getHud().messageOffset = 0;
                    }

                    final InventoryPanel panel = getCurrentOf(this);
                    // Panels of level 7 or 11 are refreshed on every pass, not only when the
                    // cursor moves.
                    if ((GuardedAccessors.levelOf(panel) == 7) || (GuardedAccessors.levelOf(panel) == 11))
                    {
                        Accessors.refreshPanel(panel);
                    }

                    // Tutorial steps (3, 8), (7, 9) and (9, 1) advance only when the cursor is on
                    // a panel of level 1, 3 or 4 respectively; step (9, 1) raises itemIndex
                    // directly instead of calling nextItem.
                    if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 3, 8))
                    {
                        if (GuardedAccessors.levelOf(panel) == 1)
                        {
                            Accessors.refreshPanel(panel);
                            FieldAccess.nextItem(ObfuscatedHelpers.getTutorial());
                            FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                        }
                    }
                    else if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 7, 9))
                    {
                        if (GuardedAccessors.levelOf(panel) == 3)
                        {
                            Accessors.refreshPanel(panel);
                            FieldAccess.nextItem(ObfuscatedHelpers.getTutorial());
                            FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                        }
                    }
                    else if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 9, 1) && (GuardedAccessors.levelOf(panel) == 4))
                    {
                        Accessors.refreshPanel(panel);
                        final TutorialScreen tutorial = ObfuscatedHelpers.getTutorial();
                        tutorial.itemIndex = CoreAccessors.getItemIndex(tutorial) + 1;
                        FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                    }

                    // The base handler runs after the cursor, refresh and tutorial updates.
                    super.handleSlotClick();
                }
                else
                {
                    final InventoryPanel panel = getCurrentOf(this);
                    if (!CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && (FieldAccessHelper.getPopup() == null))
                    {
                        CallGuards.activatePanel(panel);
                    }
                }
            }
        }
    }

    @Override
    public final void handleDrag()
    {
        // Dragging follows the same gate as slot clicks: no loading, no popup, no active panel.
        if (!CoreAccessors.isActive(FieldAccessHelper.getLoadingState()) && (FieldAccessHelper.getPopup() == null))
        {
            if (GuardedAccessors.getActivePanel() == null)
            {
                final InventoryPanel panel = getCurrentOf(this);
                // A level 10 panel returns early while the lock count is nonzero, so neither
                // updatePanel nor the base drag handler runs.
                if (GuardedAccessors.levelOf(panel) == 10)
                {
                    if (ShortArrayCipherA.getLockCount() != 0)
                    {
                        return;
                    }
                }

                final int pointer = GuardedAccessors.getPointerPosition(CoreAccessors.getContext());
                CoreAccessors.getContext();
                InventoryPanel selected = panel;
                // The list starts one fifth of the way down the screen, and the hit test is given
                // that top along with sizes built from row height, padding and entry count.
                if (GameController.isPointWithin(pointer, 0 + (FieldAccess.getScreenHeight() / 5), ShortArrayCipherA.rowHeight() + (CoreAccessors.getRowPadding() << 1), ShortArrayCipherA.rowHeight() * ShortArrayCipherA.sizeOf(FieldAccess.getParent(this))))
                {
                    final int offset = com.oblano.Accessors.pointerY();
                    CoreAccessors.getContext();
                    // Row = (pointerY - screenHeight / 5) / rowHeight, clamped to the last index;
                    // with height 200, rowHeight 20 and pointerY 95 that is (95 - 40) / 20 = 2.
                    final int index = ObfuscatedHelpers.clampIndex(((offset - (0 + (FieldAccess.getScreenHeight() / 5))) / ShortArrayCipherA.rowHeight()), ShortArrayCipherA.sizeOf(FieldAccess.getParent(this)) - 1, false);
                    // The selection changes only when another row is hit. The panel is then
                    // re-read after the refresh, so the tutorial checks see the new panel.
                    if (index != Accessors.getCursorOf(this))
                    {
                        if (FieldAccessHelper.isCardPreviewShown())
                        {
                            BattleScreen.selection = null;
                            BattleScreen.highlight = null;
                            BattleScreen.preview = null;
                            BattleScreen.finished = false;
                        }

                        cooldown = 10;
                        cursor = index;
                        refreshOf(this);
                        selected = getCurrentOf(this);
                        if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 3, 8))
                        {
                            if (GuardedAccessors.levelOf(selected) == 1)
                            {
                                FieldAccess.nextItem(ObfuscatedHelpers.getTutorial());
                                FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                            }
                        }
                        else if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 7, 9))
                        {
                            if (GuardedAccessors.levelOf(selected) == 3)
                            {
                                FieldAccess.nextItem(ObfuscatedHelpers.getTutorial());
                                FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                            }
                        }
                        else if (ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(), 9, 1))
                        {
                            if (GuardedAccessors.levelOf(selected) == 4)
                            {
                                final TutorialScreen tutorial = ObfuscatedHelpers.getTutorial();
                                tutorial.itemIndex = CoreAccessors.getItemIndex(tutorial) + 1;
                                FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
                            }
                        }
                    }

                    // The exit request is cleared whenever the pointer lies in the list, even if
                    // the row did not change.
                    GameController.exitRequested = false;
                }

                // The chosen panel is updated: the newly picked one if the row changed, otherwise
                // the one read before the hit test.
                Accessors.updatePanel(selected);
                super.handleDrag();
            }
        }
    }

    public static void clears()
    {
        // Resets the statics; the button and data stay null until cinitclone() runs again.
        cooldown = 0;
        panelWidth = 0;
        panelHeight = 0;
        screen = null;
        encodedData = null;
    }
}
