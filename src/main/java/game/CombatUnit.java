/*
 * Drives a scrollable, selectable list once per frame. index is the target scroll offset, and the
 * position read through Lookup.getScroll eases toward it. cursor marks the selected entry, or -1
 * for none. update runs its stages in a fixed order: fling momentum, easing, directional keys, the
 * fire key, pointer drag, drag end, then a countdown that activates the entry under the cursor.
 * Values written in one call are read by the next, so momentum and the countdown carry across
 * frames. Each static reader returns its field only when its guard check passes, otherwise 0,
 * false or null.
 */
package game;

import game.com.oblano.KeyHandler;
import game.com.oblano.Lookup;
import game.com.oblano.Support;

public final class CombatUnit
{
    /**
     * Selected entry; the keys wrap it within 0..frames-1, and a pointer move during a drag sets
     * it to -1.
     */
    public int cursor;
    private int width;
    private int height;
    private int cost;
    private int extra;
    /**
     * Displayed offset; a drag may push it outside 0..maxValue, and easing then pulls it back
     * toward the clamped index.
     */
    public int scroll;
    private int depth;
    private int frames;
    private int index;
    private int maxValue;
    private int limit;
    /**
     * Last three pointer samples, newest at slot 0, used for drag deltas and fling speed.
     */
    private int[] history;
    private int level;
    private boolean active;
    private boolean locked;
    private ObjectList owner;
    public Button pending = null;
    /**
     * Pointer position at press; set to -1000 once a hold or tap has already picked an entry, so
     * the hold test cannot fire again.
     */
    private int slotCount;
    /**
     * Frames left before the cursor entry is activated: 5 after a tap, 1 after a hold.
     */
    private int remainder;
    /**
     * Fling momentum in hundredths of an index step per frame; it decays by a tenth each frame.
     */
    private int residue;
    private int delay;
    /**
     * Easing carry in sixteenths of a step, kept between frames so small gaps still close.
     */
    private int offset;

    /**
     * width, height, cost and extra form the rectangle given to isPointerInside. height also acts
     * as the list's top edge and depth as the pitch of one entry when a pointer position is turned
     * into an entry. frames bounds cursor and maxValue is the highest index.
     */
    public CombatUnit(int width, int height, int cost, int extra, int depth, int frames, int maxValue, int cursor, ObjectList owner)
    {
        history = new int[3];

        this.width = width;
        this.height = height;
        this.cost = cost;
        this.extra = extra;
        this.depth = depth;
        this.frames = frames;

        this.cursor = cursor;
        this.maxValue = maxValue;
        this.owner = owner;
    }

    public final void update()
    {
        Button button;
        // Momentum is applied only while no drag is active. Example: residue 110 moves index by 1,
        // then decays to 99, which is below 100 and so is zeroed. When index is in range, scroll
        // snaps to it rather than easing.
        if(getRemainder(this) != 0 && !isActive(this))
        {
            index = getIndex(this) + getRemainder(this) / 100;
            if(getIndex(this) < 0)
                index = 0;
            else if(getIndex(this) > getMaxValue(this))
                index = getMaxValue(this);
            else
                scroll = getIndex(this);
            residue = getRemainder(this) * 9 / 10;
            if(getRemainder(this) < 100 && getRemainder(this) > -100)
                residue = 0;
        }
        if(Lookup.getScroll(this) != getIndex(this) && !isActive(this))
        {
            // The gap is multiplied by 4, and the carry is then shifted right by 4, so each frame
            // closes a quarter of the gap. Example: gap 40 with carry 0 gives delay 160, moves
            // scroll by 10 and leaves carry 0.
            delay = getIndex(this) - Lookup.getScroll(this) << 2;
            offset = getOffset(this) + getDelay(this);
            scroll = Lookup.getScroll(this) + (getOffset(this) >> 4);
            offset = getOffset(this) & 0x0F;
        }
        boolean flag = true;
        // Keys 2/4 step back and 6/8 step forward, each wrapping at the ends; releasing them makes
        // one press move one entry.
        if((KeyHandler.getPressed()[2] || KeyHandler.getPressed()[4]))
        {
            cursor = ValueAccessors2.getCursor(this) - 1;
            if(ValueAccessors2.getCursor(this) < 0)
                cursor = getFrames(this) - 1;
            ValueAccessors2.releaseKey(2);
            ValueAccessors2.releaseKey(4);
        } else
        if((KeyHandler.getPressed()[8] || KeyHandler.getPressed()[6]))
        {
            cursor = ValueAccessors2.getCursor(this) + 1;
            if(ValueAccessors2.getCursor(this) > getFrames(this) - 1)
                cursor = 0;
            ValueAccessors2.releaseKey(6);
            ValueAccessors2.releaseKey(8);
        } else
        {
            flag = false;
        }
        if(flag)
        {
            // Brings the entry after the cursor into view, less half of extra. Example: cursor 2,
            // depth 30, extra 60 gives (3*30)-30 = 60, then clamped to 0..maxValue.
            index = (ValueAccessors2.getCursor(this) + 1) * getDepth(this) - getExtra(this) / 2;
            if(getIndex(this) > getMaxValue(this))
                index = getMaxValue(this);
            if(getIndex(this) < 0)
                index = 0;
            // On a wrap to the first or last entry, scroll jumps at once instead of easing across
            // the whole list.
            if(ValueAccessors2.getCursor(this) == getFrames(this) - 1 || ValueAccessors2.getCursor(this) == 0)
                scroll = getIndex(this);
        }
        // Fire key activates the entry at cursor. Keys are reset and the screen refreshed whether
        // or not the button has its own handler.
        if(KeyHandler.getTriggered()[5] && getOwner(this) != null)
        {
            button = (Button)Lookup.elementAt(getOwner(this), ValueAccessors2.getCursor(this));
            if(button != null)
            {
                if(ValueAccessors.getHandler(button) == null)
                    if(Lookup.getTarget(button) != null)
                        Support.prepareRecruitScreen(Lookup.getTarget(button), Support.getId(button), BugTest.getValue(button));
                    else
                        ValueAccessors2.playSound(BugTest.currentScreen(), Support.getId(button), BugTest.getValue(button));
                KeyHandler.resetKeys();
                BugTest.refresh();
            }
        }
        if(KeyHandler.isPointerDown())
        {
            if(!isActive(this) && ValueAccessors2.isPointerInside(getWidth(this), getHeight(this), getCost(this), getExtra(this)))
            {
                // Every history slot is seeded with the press position, so the drag starts
                // without samples from an earlier drag.
                for(int i = 0; i < getHistory(this).length; i++)
                    getHistory(this)[i] = ViewHandler.getPointerPos();

                slotCount = ViewHandler.getPointerPos();
                active = true;
                // A press during a fling only stops it: locked blocks tap and hold selection for
                // this drag, and residue is cleared.
                locked = getRemainder(this) != 0;
                residue = 0;
            } else
            if(isActive(this))
            {
                level = getLevel(this) + 1;
                // Hold: after more than 5 frames with the pointer still at its press position, the
                // entry under it is chosen. Example: index 60, pointer 130, height 100, depth 30
                // gives (60+30)/30 = 3.
                if(getLevel(this) > 5 && getSlotCount(this) == ViewHandler.getPointerPos() && !isLocked(this))
                {
                    slotCount = -1000;
                    cursor = (getIndex(this) + ViewHandler.getPointerPos() - getHeight(this)) / getDepth(this);
                }
                // j is the movement since the last sample; any movement drops the selection.
                int j = ViewHandler.getPointerPos() - getHistory(this)[0];
                if(j != 0 && ValueAccessors2.getCursor(this) != -1)
                    cursor = -1;
                for(int k = getHistory(this).length - 1; k > 0; k--)
                    getHistory(this)[k] = getHistory(this)[k - 1];

                getHistory(this)[0] = ViewHandler.getPointerPos();
                index = getIndex(this) - j;
                if(getIndex(this) < 0)
                    index = 0;
                if(getIndex(this) > getMaxValue(this))
                    index = getMaxValue(this);
                // Past either end the drag moves scroll at half speed, while index itself stays
                // clamped.
                if(Lookup.getScroll(this) < 0 || Lookup.getScroll(this) > getMaxValue(this))
                    j /= 2;
                scroll = Lookup.getScroll(this) - j;
            }
        }
        // Ends an active drag when Settings.isVisible() reports true, choosing between tap, hold,
        // snap-back and fling.
        if(Settings.isVisible() && isActive(this))
        {
            int pointerPos = ViewHandler.getPointerPos();
            int lastPos = getHistory(this)[0];
            GameScreen5.hovering = false;
            // A tap needs the pointer within 20 of both the last sample and the press point. It
            // freezes index at the current scroll, picks the entry under the pointer and starts a
            // 5-frame countdown.
            if(ViewHandler.abs(pointerPos - lastPos) < 20 && ViewHandler.abs(ViewHandler.getPointerPos() - getSlotCount(this)) < 20 && !isLocked(this))
            {
                residue = 0;
                index = Lookup.getScroll(this);
                slotCount = -1000;
                cursor = (getIndex(this) + ViewHandler.getPointerPos() - getHeight(this)) / getDepth(this);
                level = 0;
                remainder = 5;
            } else
            if(ValueAccessors2.getCursor(this) != -1 && getLevel(this) > 5)
            {
                level = 0;
                remainder = 1;
            } else
            if(ValueAccessors2.getCursor(this) == -1 && !isLocked(this))
            {
                // Released past an end: index is clamped so easing snaps the list back.
                if(Lookup.getScroll(this) < 0)
                    index = 0;
                else
                if(Lookup.getScroll(this) > getMaxValue(this))
                {
                    index = getMaxValue(this);
                } else
                {
                    // Fling speed from the last three pointer samples, clamped to +-10.
                    int velocity = ViewHandler.getPointerPos() - getHistory(this)[0] + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);
                    // The sum reduces to pointer minus history[2]. Speeds from -10 to 10 give no
                    // fling, and faster ones give exactly 10 or -10. Example: 15 gives residue
                    // -1000, so the first momentum step lowers index by 10.
                    int clamped = 0;
                    if(velocity > 10)
                        clamped = 10;
                    else
                    if(velocity < -10)
                        clamped = -10;
                    residue = -(clamped * 100);
                }
            }
            active = false;
            level = 0;
            GameScreen5.hovering = false;
        }
        if(getLimit(this) != 0)
        {
            // Halves toward zero each frame, e.g. 8, 4, 2, 1, 0; a negative value is set to 0.
            limit = getLimit(this) >> 1;
            if(getLimit(this) < 0)
                limit = 0;
        }
        if(getResidue(this) > 0)
        {
            // Counts the activation delay down. At zero, with a selected entry, it activates that
            // entry the same way the fire key does, then sets GameScreen5.locked and clears
            // GameScreen5.cancelled.
            remainder = getResidue(this) - 1;
            if((getResidue(this) == 0) && ValueAccessors2.getCursor(this) >= 0)
            {
                if(getOwner(this) != null)
                {
                    button = (Button)Lookup.elementAt(getOwner(this), ValueAccessors2.getCursor(this));
                    if(button != null)
                    {
                        if(ValueAccessors.getHandler(button) == null)
                            if(Lookup.getTarget(button) != null)
                                Support.prepareRecruitScreen(Lookup.getTarget(button), Support.getId(button), BugTest.getValue(button));
                            else
                                ValueAccessors2.playSound(BugTest.currentScreen(), Support.getId(button), BugTest.getValue(button));
                        KeyHandler.resetKeys();
                        BugTest.refresh();
                    }
                }
                KeyHandler.resetKeys();
                BugTest.refresh();
                GameScreen5.locked = true;
                GameScreen5.cancelled = false;
            }
        }
    }

    /**
     * Returns width when GameFlags.guard() is negative, otherwise 0; each reader below follows
     * this guard-or-default pattern with its own guard.
     */
    public static int getWidth(Object o) {
        if (GameFlags.guard() < 0) {
            return ((CombatUnit) o).width;
        }
        return 0;
    }

    public static int getCost(Object o) {
        if (BugTest.guard() <= 0) {
            return ((CombatUnit) o).cost;
        }
        return 0;
    }

    public static int getLevel(Object o) {
        if (ViewHandler.guard() < 0) {
            return ((CombatUnit) o).level;
        }
        return 0;
    }

    public static boolean isActive(Object o) {
        if (Support.guard() > 0) {
            return ((CombatUnit) o).active;
        }
        return false;
    }

    public static int getLimit(Object o) {
        if (Settings.guard() < 0) {
            return ((CombatUnit) o).limit;
        }
        return 0;
    }

    /**
     * Returns the live array, so update stores samples through it; null when Lookup.guard() is
     * negative.
     */
    public static int[] getHistory(Object o) {
        if (Lookup.guard() >= 0) {
            return ((CombatUnit) o).history;
        }
        return null;
    }

    public static int getOffset(Object o) {
        if (GameFlags.guard() < 0) {
            return ((CombatUnit) o).offset;
        }
        return 0;
    }

    public static int getIndex(Object o) {
        if (Lookup.guard() >= 0) {
            return ((CombatUnit) o).index;
        }
        return 0;
    }

    public static int getDelay(Object o) {
        if (BugTest.guard() <= 0) {
            return ((CombatUnit) o).delay;
        }
        return 0;
    }

    public static boolean isLocked(Object o) {
        if (ViewHandler.guard() < 0) {
            return ((CombatUnit) o).locked;
        }
        return false;
    }

    public static int getMaxValue(Object o) {
        if (ValueAccessors.guard() >= 0) {
            return ((CombatUnit) o).maxValue;
        }
        return 0;
    }

    public static int getFrames(Object o) {
        if (ViewHandler.guard() < 0) {
            return ((CombatUnit) o).frames;
        }
        return 0;
    }

    /**
     * Reads residue, the fling momentum, not the remainder field.
     */
    public static int getRemainder(Object o) {
        if (BugTest.guard() <= 0) {
            return ((CombatUnit) o).residue;
        }
        return 0;
    }

    public static int getHeight(Object o) {
        if (ValueAccessors.guard() >= 0) {
            return ((CombatUnit) o).height;
        }
        return 0;
    }

    public static int getSlotCount(Object o) {
        if (GameFlags.guard() < 0) {
            return ((CombatUnit) o).slotCount;
        }
        return 0;
    }

    public static ObjectList getOwner(Object o) {
        if (ViewHandler.guard() <= 0) {
            return ((CombatUnit) o).owner;
        }
        return null;
    }

    public static int getExtra(Object o) {
        if (ValueAccessors2.guard() > 0) {
            return ((CombatUnit) o).extra;
        }
        return 0;
    }

    /**
     * Reads remainder, the activation countdown, not the residue field.
     */
    public static int getResidue(Object o) {
        if (ValueAccessors.guard() > 0) {
            return ((CombatUnit) o).remainder;
        }
        return 0;
    }

    public static int getDepth(Object o) {
        if (Support.guard() >= 0) {
            return ((CombatUnit) o).depth;
        }
        return 0;
    }
}
