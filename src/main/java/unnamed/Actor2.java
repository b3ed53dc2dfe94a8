/*
 * Turns key presses, pointer drags and releases into a selected cell and a scroll level for a
 * strip of width cells, one update call per tick. update runs in a fixed order: coasting from
 * pendingMove, easing targetPosition toward currentLevel, key stepping, key-5 activation, drag
 * tracking, release handling, damping decay, then the delayed-activation countdown. Most field
 * reads inside update go through the static gated accessors, so each read yields the field only
 * while its guard check passes and a default otherwise. Activating a cell looks up a Button in
 * tiles at the selected index and adds an entry for it unless the tile has its own action.
 */
package unnamed;

public final class Actor2 {
    /**
     * height, baseLevel, cursorStart and speed feed the bounds test that starts a drag. stepSize
     * is the level span of one cell, width is the cell count used for wrapping, and maxLevel is
     * the upper clamp for currentLevel.
     */
    private int height, baseLevel, cursorStart, speed, stepSize, width, maxLevel;
    /**
     * frameIndex is set to -1 while a drag moves. targetPosition is written from readCursor by the
     * easing and drag steps, and is snapped to currentLevel at the ends.
     */
    public int frameIndex, targetPosition;
    // Set by Slider just before it drops the actor, so a holder can tell it is gone.
    public boolean discarded;
    /**
     * currentLevel is kept within 0..maxLevel after each change. pendingMove is coasting speed in
     * hundredths of a level per tick.
     */
    private int currentLevel, pendingMove, damping;
    /**
     * lastTick holds the sample taken when the drag began, or -1000 once a long press has picked a
     * cell; -1000 keeps the release test of being within 20 of it from passing for any sample
     * above -980.
     */
    private int hitCount, delayTimer, lastTick;
    /**
     * The last three samples of FieldAccessHelper.getTime(), newest at index 0.
     */
    private int[] history = new int[3];
    /**
     * active lasts from a press inside the bounds until the release step. stopped records that the
     * press landed while the strip was coasting, which blocks the tap and fling outcomes on
     * release.
     */
    private boolean active, stopped;
    private ObjectList tiles;
    private Button currentTile = null;
    /**
     * offset is the easing gap times 4, and phase carries the leftover sixteenths from one tick to
     * the next.
     */
    private int offset, phase;

    public Actor2(int height, int baseLevel, int start, int speed, int stepSize, int width, int maxLevel, int frameIndex, ObjectList tiles) {
        this.height = height;
        this.baseLevel = baseLevel;
        this.cursorStart = start;
        this.speed = speed;
        this.stepSize = stepSize;
        this.width = width;
        this.frameIndex = frameIndex;
        this.maxLevel = maxLevel;
        this.tiles = tiles;
    }

    /**
     * Each static accessor casts its argument to Actor2 and returns one field only when its guard
     * call has the required sign, otherwise 0, false or null. getLastTick returns height;
     * getLastTickValue returns lastTick.
     */
    public static int getLastTick(Object o) { return StateGate.current() >= 0 ? 0 : ((Actor2)o).height; }

    public static int getCursorStart(Object o) { return Accessors.getMask() <= 0 ? ((Actor2)o).cursorStart : 0; }

    public static int getHitCount(Object o) { return FieldAccessHelper.getFlag() >= 0 ? 0 : ((Actor2)o).hitCount; }

    public static boolean isActive(Object o) { return com.oblano.Accessors.getCheckValue() <= 0 ? false : ((Actor2)o).active; }

    public static int getDamping(Object o) { return ObfuscatedHelpers.getShift() >= 0 ? 0 : ((Actor2)o).damping; }

    public static int[] getHistory(Object o) { return com.oblano.FieldAccess.getFlagBase() < 0 ? null : ((Actor2)o).history; }

    public static int getPhase(Object o) { return StateGate.current() >= 0 ? 0 : ((Actor2)o).phase; }

    public static int getCurrentLevel(Object o) { return com.oblano.FieldAccess.getFlagBase() < 0 ? 0 : ((Actor2)o).currentLevel; }

    public static int getOffset(Object o) { return Accessors.getMask() > 0 ? 0 : ((Actor2)o).offset; }

    public static boolean isStopped(Object o) { return FieldAccessHelper.getFlag() >= 0 ? false : ((Actor2)o).stopped; }

    public static int getMaxLevel(Object o) { return GuardedAccessors.computeHash() < 0 ? 0 : ((Actor2)o).maxLevel; }

    public static int getWidthValue(Object o) { return FieldAccessHelper.getFlag() >= 0 ? 0 : ((Actor2)o).width; }

    public static int getPendingMove(Object o) { return Accessors.getMask() <= 0 ? ((Actor2)o).pendingMove : 0; }

    public static int getBaseLevel(Object o) { return GuardedAccessors.computeHash() >= 0 ? ((Actor2)o).baseLevel : 0; }

    public static int getLastTickValue(Object o) { return StateGate.current() >= 0 ? 0 : ((Actor2)o).lastTick; }

    public static ObjectList getTiles(Object o) { return FieldAccessHelper.getFlag() <= 0 ? ((Actor2)o).tiles : null; }

    public static int getSpeed(Object o) { return CallGuards.getFlagMask() > 0 ? ((Actor2)o).speed : 0; }

    public static int getDelayTimer(Object o) { return GuardedAccessors.computeHash() > 0 ? ((Actor2)o).delayTimer : 0; }

    public static int getStepSize(Object o) { return com.oblano.Accessors.getCheckValue() < 0 ? 0 : ((Actor2)o).stepSize; }

    public final void update() {
        // Coasting adds pendingMove/100 to currentLevel, then keeps nine tenths of the speed and
        // drops it to 0 once it is under 100 in size. With -1000 the level moves -10, -9, -8, -7
        // and so on, and coasting stops when the speed reaches -94. Clamping at either end leaves
        // targetPosition alone.
        if (getPendingMove(this) != 0 && !isActive(this)) {
            currentLevel = getCurrentLevel(this) + getPendingMove(this) / 100;
            if (getCurrentLevel(this) < 0) currentLevel = 0;
            else if (getCurrentLevel(this) > getMaxLevel(this)) {
                currentLevel = getMaxLevel(this);
            } else targetPosition = getCurrentLevel(this);
            pendingMove = getPendingMove(this) * 9 / 10;
            if (getPendingMove(this) < 100 && getPendingMove(this) > -100) pendingMove = 0;
        }

        // The gap is scaled by 4, because the subtraction binds before the shift, and added to
        // phase; phase >> 4 is the whole part moved and phase & 0xF is kept. With currentLevel
        // 100, readCursor 60 and phase 0, targetPosition becomes 70, a quarter of the gap. A gap
        // of 3 moves nothing until phase reaches 16.
        if (com.oblano.FieldAccess.readCursor(this) != getCurrentLevel(this) && !isActive(this)) {
            offset = getCurrentLevel(this) - com.oblano.FieldAccess.readCursor(this) << 2;
            phase = getPhase(this) + getOffset(this);
            targetPosition = com.oblano.FieldAccess.readCursor(this) + (getPhase(this) >> 4);
            phase = getPhase(this) & 0xF;
        }

        // If both directions are held, left wins.
        boolean left = com.oblano.ShortArrayCipherA.getKeyStates()[2] || com.oblano.ShortArrayCipherA.getKeyStates()[4];
        boolean right = !left && (com.oblano.ShortArrayCipherA.getKeyStates()[8] || com.oblano.ShortArrayCipherA.getKeyStates()[6]);
        boolean moved = false;

        // Stepping wraps: below 0 goes to width-1, and past width-1 goes to 0. The wrap test
        // re-reads the selection through CallGuards.getSelectedIndex after frameIndex is written.
        if (left) { frameIndex = CallGuards.getSelectedIndex(this) - 1; if (CallGuards.getSelectedIndex(this) < 0) frameIndex = getWidthValue(this) - 1; CallGuards.releaseKey(2); CallGuards.releaseKey(4); moved = true; }
        else if (right) { frameIndex = CallGuards.getSelectedIndex(this) + 1; if (CallGuards.getSelectedIndex(this) > getWidthValue(this) - 1) frameIndex = 0; CallGuards.releaseKey(6); CallGuards.releaseKey(8); moved = true; }

        if (moved) {
            // With selection 2, stepSize 40 and speed 60 the level is 3*40-30 = 90. Only at the
            // first and last cells is targetPosition snapped too.
            currentLevel = (CallGuards.getSelectedIndex(this) + 1) * getStepSize(this) - getSpeed(this) / 2;
            if (getCurrentLevel(this) > getMaxLevel(this)) currentLevel = getMaxLevel(this);
            if (getCurrentLevel(this) < 0) currentLevel = 0;
            if (CallGuards.getSelectedIndex(this) == getWidthValue(this) - 1 || CallGuards.getSelectedIndex(this) == 0) targetPosition = getCurrentLevel(this);
        }

        // A tile with no action gets an entry added from its sprite, or at
        // IntUtil.getDefaultTarget() when it has no sprite. Input is reset and the action finished
        // whenever a tile is found, even one with its own action.
        if (com.oblano.ShortArrayCipherA.getHeldKeys()[5] && getTiles(this) != null) {
            Button tile = (Button) com.oblano.FieldAccess.getItemAt(getTiles(this), CallGuards.getSelectedIndex(this));
            if (tile != null) {
                if (InputKit.actionOf(tile) == null) {
                    if (com.oblano.FieldAccess.getSpriteOf(tile) != null) {
                        com.oblano.Accessors.addEntry(com.oblano.FieldAccess.getSpriteOf(tile), com.oblano.PictureHelper.getCategory(tile), IntUtil.getVariant(tile));
                    } else {
                        CallGuards.addEntryAt(IntUtil.getDefaultTarget(), com.oblano.PictureHelper.getCategory(tile), IntUtil.getVariant(tile));
                    }
                }
                com.oblano.ShortArrayCipherA.resetInput();
                IntUtil.finishAction();
            }
        }

        if (com.oblano.ShortArrayCipherA.isPointerDown()) {
            if (!isActive(this)) {
                if (GameController.isWithinBounds(getLastTick(this), getBaseLevel(this), getCursorStart(this), getSpeed(this))) {
                    // Seeding all three slots with the press sample makes the first velocity and
                    // the fling sum start from zero.
                    for (int i = 0; i < getHistory(this).length; i++) getHistory(this)[i] = FieldAccessHelper.getTime();
                    lastTick = FieldAccessHelper.getTime();
                    active = true;
                    // Pressing while coasting halts it and marks the drag stopped.
                    stopped = getPendingMove(this) != 0;
                    pendingMove = 0;
                }
            } else {
                hitCount = getHitCount(this) + 1;
                // A long press picks the cell under the pointer: for example (80 + 130 - 50) / 40
                // = 4. Setting lastTick to -1000 keeps this from matching again for any other
                // sample.
                if (getHitCount(this) > 5 && getLastTickValue(this) == FieldAccessHelper.getTime() && !isStopped(this)) {
                    lastTick = -1000;
                    frameIndex = (getCurrentLevel(this) + FieldAccessHelper.getTime() - getBaseLevel(this)) / getStepSize(this);
                }
                // Any movement clears the selection to -1. The level moves opposite to the sample,
                // so a sample up by 10 lowers currentLevel by 10.
                int vel = FieldAccessHelper.getTime() - getHistory(this)[0];
                if (vel != 0 && CallGuards.getSelectedIndex(this) != -1) frameIndex = -1;
                for (int i = getHistory(this).length - 1; i > 0; i--) getHistory(this)[i] = getHistory(this)[i - 1];
                getHistory(this)[0] = FieldAccessHelper.getTime();
                currentLevel = getCurrentLevel(this) - vel;
                if (getCurrentLevel(this) < 0) currentLevel = 0;
                if (getCurrentLevel(this) > getMaxLevel(this)) currentLevel = getMaxLevel(this);
                // dragging past either end moves at half speed
                int pen = com.oblano.FieldAccess.readCursor(this) >= 0 ? vel : vel / 2;
                if (com.oblano.FieldAccess.readCursor(this) > getMaxLevel(this)) pen = vel / 2;
                targetPosition = com.oblano.FieldAccess.readCursor(this) - pen;
            }
        }

        // Every release ends the drag and zeroes hitCount. A tap (within 20 of history[0] and
        // lastTick, not stopped) pins currentLevel to readCursor, picks the cell and arms
        // delayTimer at 5. A long drag with a selection arms it at 1, and a release with no
        // selection clamps an overscroll or starts a fling.
        if (ObfuscatedHelpers.isEnabled() && isActive(this)) {
            int diff = FieldAccessHelper.getTime() - getHistory(this)[0];
            GameController.dialogOpen = false;
            if (FieldAccessHelper.absOf(diff) < 20 && FieldAccessHelper.absOf(FieldAccessHelper.getTime() - getLastTickValue(this)) < 20 && !isStopped(this)) {
                pendingMove = 0;
                currentLevel = com.oblano.FieldAccess.readCursor(this);
                lastTick = -1000;
                frameIndex = (getCurrentLevel(this) + FieldAccessHelper.getTime() - getBaseLevel(this)) / getStepSize(this);
                hitCount = 0;
                delayTimer = 5;
            } else if (CallGuards.getSelectedIndex(this) != -1 && getHitCount(this) > 5) {
                hitCount = 0;
                delayTimer = 1;
            } else if (CallGuards.getSelectedIndex(this) == -1 && !isStopped(this)) {
                if (com.oblano.FieldAccess.readCursor(this) < 0) currentLevel = 0;
                else if (com.oblano.FieldAccess.readCursor(this) > getMaxLevel(this)) currentLevel = getMaxLevel(this);
                else {
                    // The differences telescope to sample - history[2]. Only a magnitude over 10
                    // starts a fling, always at ±1000 opposite the movement: 25 gives -1000, -12
                    // gives 1000, and 7 gives 0.
                    int inc = FieldAccessHelper.getTime() - getHistory(this)[0] + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);
                    pendingMove = -(inc > 10 ? 10 : (inc < -10 ? -10 : 0)) * 100;
                }
            }
            active = false;
            hitCount = 0;
            GameController.dialogOpen = false;
        }

        // Halving runs 8, 4, 2, 1, 0. A negative value is zeroed after one halving, since -1 >> 1
        // stays -1.
        if (getDamping(this) != 0) {
            damping = getDamping(this) >> 1;
            if (getDamping(this) < 0) damping = 0;
        }

        // Because the decrement runs in the release tick itself, a tap fires four updates later
        // and a long-press release fires at once. resetInput and finishAction run again here even
        // when no tile is found.
        if (getDelayTimer(this) > 0) {
            delayTimer = getDelayTimer(this) - 1;
            if (getDelayTimer(this) == 0 && CallGuards.getSelectedIndex(this) >= 0) {
                if (getTiles(this) != null) {
                    Button tile = (Button) com.oblano.FieldAccess.getItemAt(getTiles(this), CallGuards.getSelectedIndex(this));
                    if (tile != null) {
                        if (InputKit.actionOf(tile) == null) {
                            if (com.oblano.FieldAccess.getSpriteOf(tile) != null) {
                                com.oblano.Accessors.addEntry(com.oblano.FieldAccess.getSpriteOf(tile), com.oblano.PictureHelper.getCategory(tile), IntUtil.getVariant(tile));
                            } else {
                                CallGuards.addEntryAt(IntUtil.getDefaultTarget(), com.oblano.PictureHelper.getCategory(tile), IntUtil.getVariant(tile));
                            }
                        }
                        com.oblano.ShortArrayCipherA.resetInput();
                        IntUtil.finishAction();
                    }
                }
                com.oblano.ShortArrayCipherA.resetInput();
                IntUtil.finishAction();
                GameController.soundMuted = true;
                GameController.exitRequested = false;
            }
        }
    }
}
