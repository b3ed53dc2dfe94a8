/*
 * Drives one unit's skill or attack against a target. assignTarget takes the first waypoint of an
 * order, resolves its target object, reads an action value from Assets.actionTable by unit class
 * and level, and takes per-action offsets from the UnitAction row tables. It then calls planPath,
 * which either moves the unit to a walkable spot around the target or, when the unit is already
 * within range, faces the target and plays the action effect through dispatchAction. issueMove and
 * performAttack are later steps that restart the motion or fire the attack on a matching animation
 * frame. A single static cooldown and timestamp are shared by every instance.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class UnitMover extends UnitAction {
    /**
     * Set to 600 by cinitclone and to 0 by clears; nothing in this class reads it.
     */
    public static int baseDelay;
    /**
     * Stays -1 until assignTarget stores the requested facing.
     */
    public byte facing = -1;
    private GameObject unit;
    private GameObject targetUnit;
    /**
     * Holds the actionTable value. getActionType returns it, and it then serves as the index into
     * the row tables and as the switch key in dispatchAction.
     */
    private int speed;
    /**
     * Passed to IntCodec.applyOffset when motion starts, and halved for units of class 3.
     */
    private int offsetX;
    /**
     * Compared with the unit's current frame in performAttack, so the attack fires on that frame;
     * also halved for class 3.
     */
    private int offsetY;
    /**
     * Row index into actionTable and effectTable, checked against the row length in assignTarget.
     */
    private int level;

    /**
     * Order list whose first element names the target. performAttack replaces it with a freshly
     * built attack order.
     */
    private ItemList order;
    static {
        Static.regClass(37);

        cinitclone();
    }

    public static void cinitclone() {
        // cinitclone resets the cooldown state and baseDelay but leaves lastCheckTime alone; only
        // clears zeroes that.
        attackCooldown = 0;
        lastAttackTime = 0L;
        baseDelay = 600;
    }

    /**
     * These statics are shared by all instances, so one attack by the unit equal to getRecordBC
     * starts a cooldown that blocks every instance's next send.
     */
    private static short attackCooldown;
    private static long lastAttackTime;
    private static long lastCheckTime;

    public static void updateLastCheck() {
        // Stamps the time that isTimeout measures from.
        lastCheckTime = Checks.currentTime();
    }

    private void planPath(final int avoidRadius) {
        // The distance is measured to a point a quarter of the target's height above its y. For
        // example, a target at (100,200) with height 40 is measured at (100,190). Units of kind 9
        // always take the in-range branch.
        if (Checks.distance(Assets.posX(getUnit(this)), ValueAccessors.posY(getUnit(this)), Assets.posX(getTargetUnit(this)), ValueAccessors.posY(getTargetUnit(this)) - Bounds.height(getTargetUnit(this)) / 4) > avoidRadius && Bounds.kind(getUnit(this)) != 9) {
            // The search starts from the angle of the unit as seen from the target, so the first
            // probe lies on the unit's side of the target.
            int rotateAngle = StaticAccessors.angle(Assets.posX(getUnit(this)) - Assets.posX(getTargetUnit(this)), ValueAccessors.posY(getUnit(this)) - ValueAccessors.posY(getTargetUnit(this)));
            int attempts = 0;
            // Probe spots around the target, turning a quarter circle per try, until a walkable one is found.
            while (true) {
                // The probe radius is avoidRadius minus 5; each trig value is multiplied by it and
                // divided by 1000. For example, a value of 500 with avoidRadius 105 gives
                // 500*100/1000 = 50.
                int adjX = Assets.posX(getTargetUnit(this)) + Assets.cos(Checks.normalizeAngle(rotateAngle % 360)) * (avoidRadius - 5) / 1000;
                int adjY = ValueAccessors.posY(getTargetUnit(this)) + Checks.sin(Checks.normalizeAngle(rotateAngle % 360)) * (avoidRadius - 5) / 1000;
                // Tile values of -1 and 1 count as blocked, and the loop keeps turning past them.
                int cost = Checks.tileAt(ValueAccessors.currentMap(), adjX, adjY);
                rotateAngle += FieldAccessor.getIntFromInt3(90);
                // The counter rises after each probe is computed but before its tile is checked,
                // so at most 12 probes are ever tested. On the 13th pass the unit's path and
                // action fields are cleared and a notice is shown.
                if (++attempts > 12) {
                    getUnit(this).coords = null;
                    Checks.showNotice(Assets.pathBlockedNotice());
                    getUnit(this).lastIndex = -1;
                    getUnit(this).valueB = -1;
                    getUnit(this).spriteD = null;
                    // Goes through refreshState to beginCommand, which may replan the controlled
                    // unit toward the cursor.
                    refreshState(this);
                    return;
                }
                if (cost != -1 && cost != 1) {
                    if (getUnit(this) == FieldAccessor.getRecordBC()) {
                        getUnit(this).lastX = Assets.posX(getUnit(this));
                        getUnit(this).lastY = ValueAccessors.posY(getUnit(this));
                        FieldAccessor.getRecordBC().rateB = 0;
                        FieldAccessor.getRecordBC().startX = 0;
                        // Coordinates are converted from pixels to tiles by dividing by tileSize,
                        // for example 330 / 16 = 20. The search runs from the probe tile to the
                        // unit's tile with a limit of 12.
                        getUnit(this).coords = IntCodec.findPath(Bounds.pathGrid(), adjX / StaticAccessors.tileSize(), adjY / StaticAccessors.tileSize(), Assets.posX(getUnit(this)) / StaticAccessors.tileSize(), ValueAccessors.posY(getUnit(this)) / StaticAccessors.tileSize(), 12);

                        Unit2.highlightX = -1;
                        Unit2.highlightY = -1;

                        // With no path, the probe point itself becomes both the last position and
                        // the destination, and coords is cleared.
                        if (Checks.getPath(getUnit(this)) == null) {
                            getUnit(this).lastX = adjX;
                            getUnit(this).lastY = adjY;
                            getUnit(this).boundsF = adjX;
                            getUnit(this).hitPoints = adjY;
                            getUnit(this).coords = null;
                        } else if (Checks.getPath(getUnit(this)).length > 12) {
                            getUnit(this).coords = null;
                            Checks.showNotice(Assets.pathBlockedNotice());
                            refreshState(this);
                            getUnit(this).lastIndex = -1;
                            getUnit(this).valueB = -1;
                            getUnit(this).spriteD = null;
                            getUnit(this).counterD = 0;
                            return;
                        } else {
                            getUnit(this).boundsF = adjX;
                            getUnit(this).hitPoints = adjY;
                            // The path's end point is copied into the controlled record's rateB
                            // and startX.
                            FieldAccessor.getRecordBC().rateB = Bounds.pathTargetX(getUnit(this));
                            FieldAccessor.getRecordBC().startX = StaticAccessors.pathTargetY(getUnit(this));
                        }

                        getUnit(this).counterD = 0;
                    } else {
                        // Units other than the controlled one get the probe point written
                        // directly, without a path search.
                        getUnit(this).lastX = adjX;
                        getUnit(this).boundsF = adjX;
                        getUnit(this).lastY = adjY;
                        getUnit(this).hitPoints = adjY;
                    }
                    // Units of kind 1 store the target id in valueB and never get spriteD set; all
                    // other kinds get the order instead.
                    if (Bounds.kind(getUnit(this)) == 1) {
                        getUnit(this).valueB = Checks.getId(getTargetUnit(this));
                        return;
                    }
                    getUnit(this).spriteD = getOrder(this);
                    return;
                }
            }
        }
        // Reached when the unit is within range or is kind 9. The unit stops where it stands, and
        // only units of other kinds then face the target and act.
        getUnit(this).lastX = Assets.posX(getUnit(this));
        getUnit(this).lastY = ValueAccessors.posY(getUnit(this));
        getUnit(this).deltaX = 0;
        getUnit(this).deltaY = 0;

        if (Bounds.kind(getUnit(this)) != 9) {
            Strings.copyBuffer(getUnit(this));
            IntCodec.applyOffset(IntCodec.motionOf(getUnit(this)), getOffsetX(this));
            getUnit(this).lastIndex = -1;
            // Action 53 forces attackState to 1 instead of the direction toward the target.
            if (getActionType(this) == 53) {
                getUnit(this).attackState = 1;
            } else {
                getUnit(this).attackState = ValueAccessors.directionTo(getUnit(this), getTargetUnit(this));
            }

            runAction(this);
        }
    }

    public static boolean isTimeout() {
        // The comparison is strict. While Timer.status() is positive, getLastCheckTime yields 0,
        // so the difference is the full current time.
        return Checks.currentTime() - getLastCheckTime() > Bounds.idleTimeout();
    }

    private void beginCommand() {
        // Applies only to the unit equal to getRecordBC while controlMode is 1 and the flag is
        // set. It marks the target with flagC, stores the cursor position in rateB and startX, and
        // plans a path from the unit's destination to its position.
        if (getUnit(this) == FieldAccessor.getRecordBC() && ValueAccessors.controlMode() == 1 && FieldAccessor.getBooleanCN()) {

            getTargetUnit(this).flagC = true;

            getUnit(this).lastX = Assets.posX(getUnit(this));
            getUnit(this).lastY = ValueAccessors.posY(getUnit(this));
            getUnit(this).rateB = Checks.cursorX();
            getUnit(this).startX = StaticAccessors.cursorY();

            getUnit(this).coords = IntCodec.findPath(Bounds.pathGrid(), Bounds.destX(getUnit(this)) / StaticAccessors.tileSize(), FieldAccessor.destY(getUnit(this)) / StaticAccessors.tileSize(), Assets.posX(getUnit(this)) / StaticAccessors.tileSize(), ValueAccessors.posY(getUnit(this)) / StaticAccessors.tileSize(), 20);

            Unit2.highlightX = -1;
            Unit2.highlightY = -1;

            // Paths longer than 20 steps are discarded, so the unit keeps no path.
            if (Checks.getPath(getUnit(this)) != null && Checks.getPath(getUnit(this)).length > 20) {
                getUnit(this).coords = null;
            }
        }
    }

    private void dispatchAction() {
        if (getUnit(this) == FieldAccessor.getRecordBC()) {
            // Only the controlled unit reports its action, passing offsetY along with the action
            // value.
            IntCodec.reportAction(FieldAccessor.getRecordBC(), getActionType(this), getOffsetY(this));
        }
        // Each group of action values plays effect 29 with a fifth argument of 300, 400 or 600 and
        // a last argument of 0, 1, 3 or 4. For example, action 14 gives 600 and 3. Action 53 alone
        // uses effect 30, and unlisted values play nothing.
        switch (getActionType(this)) {
            case 18:
            case 19:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 300, 1);
                break;
            case 20:
            case 46:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 300, 4);
                break;
            case 44:
            case 36:
            case 22:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 300, 3);
                break;
            case 41:
            case 23:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 300, 0);
                break;
            case 14:
            case 34:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 3);
                break;
            case 6:
            case 47:
            case 48:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 4);
                break;
            case 43:
            case 42:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 0);
                break;
            case 5:
            case 21:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 400, 0);
                break;
            case 27:
            case 37:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 400, 3);
                break;
            case 24:
            case 40:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 400, 1);
                break;
            case 50:
            case 49:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 400, 1);
                break;
            case 51:
            case 39:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 400, 4);
                break;
            case 53:
                Assets.playEffect(30, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 1);
                break;
            case 52:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 1);
                break;
            case 55:
            case 59:
            case 65:
            case 69:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 3);
                break;
            case 66:
            case 62:
            case 61:
            case 56:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 300, 4);
                break;
            case 67:
            case 63:
            case 60:
            case 57:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 400, 1);
                break;
            case 58:
            case 64:
            case 68:
            case 54:
                Assets.playEffect(29, Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), 600, 0);
                break;
            default:
                break;
        }
    }

    public static void planPathFor(final Object unitMover, final int avoidRadius) {
        // The static wrappers below call the private methods only while their own state check
        // passes; otherwise the call does nothing.
        if (FieldAccessor.getVersionHash() > 0) {
            ((UnitMover) unitMover).planPath(avoidRadius);
        }
    }

    public static long getLastCheckTime() {
        return Timer.status() <= 0 ? lastCheckTime : 0;
    }

    public static int[] getRowsC() {
        // Per-action avoid radius, used by assignTarget for units other than the controlled one.
        return IntCodec.stateCode() > 0 ? UnitAction.rangeRows : null;
    }

    public static int[] getRowsD() {
        // Per-action offsetX values, indexed by the action value.
        return Assets.loadState() >= 0 ? UnitAction.offsetXRows : null;
    }

    public static int getOffsetX(final Object unitMover) {
        return IntCodec.stateCode() > 0 ? ((UnitMover) unitMover).offsetX : 0;
    }

    public static int[] getRowsE() {
        // Per-action offsetY values, indexed by the action value.
        return Assets.loadState() >= 0 ? UnitAction.offsetYRows : null;
    }

    public static int getOffsetY(final Object unitMover) {
        return Strings.stateFlag() < 0 ? ((UnitMover) unitMover).offsetY : 0;
    }

    public static int getLevel(final Object unitMover) {
        return FieldAccessor.getVersionHash() > 0 ? ((UnitMover) unitMover).level : 0;
    }

    public static short getAttackCooldown() {
        return StaticAccessors.stateLevel() > 0 ? attackCooldown : 0;
    }

    public static void refreshState(final Object unitMover) {
        if (IntCodec.stateCode() > 0) ((UnitMover) unitMover).beginCommand();
    }

    public static void runAction(final Object unitMover) {
        if (Bounds.modeValue() < 0) ((UnitMover) unitMover).dispatchAction();
    }

    public static int getActionType(final Object unitMover) {
        // Returns the speed field, which is the action value taken from actionTable.
        return Bounds.modeValue() <= 0 ? ((UnitMover) unitMover).speed : 0;
    }

    public static long getLastAttackTime() {
        return Bounds.modeValue() <= 0 ? lastAttackTime : 0;
    }

    public static GameObject getUnit(final Object unitMover) {
        return FieldAccessor.getVersionHash() > 0 ? ((UnitMover) unitMover).unit : null;
    }

    public static GameObject getTargetUnit(final Object unitMover) {
        return IntCodec.stateCode() > 0 ? ((UnitMover) unitMover).targetUnit : null;
    }

    public static ItemList getOrder(final Object unitMover) {
        return Timer.status() < 0 ? ((UnitMover) unitMover).order : null;
    }

    public final void assignTarget(final GameObject unit, final ItemList order, final int level, final byte targetFacing) {
        // A null or empty order is ignored without touching this object or the unit.
        if (order == null || ValueAccessors.size(order) <= 0) return;

        // The level is checked against the row for the unit's class, even though kind-9 units
        // later read row 6; levels out of range are ignored without any effect.
        if (level <= Assets.actionTable()[ValueAccessors.classOf(unit)].length - 1) {
            facing = targetFacing;
            this.unit = unit;
            Waypoint waypoint = (Waypoint) StaticAccessors.elementAt(order, 0);
            targetUnit = Strings.findObject(Strings.waypointType(waypoint), Assets.waypointId(waypoint));
            this.order = order;
            // By this point facing, unit, targetUnit and order are already stored. A missing
            // object, or one whose state is 4 on either side, only clears the unit's action
            // fields.
            if (getUnit(this) == null || Assets.stateOf(getUnit(this)) == 4 || getTargetUnit(this) == null || Assets.stateOf(getTargetUnit(this)) == 4) {
                unit.lastIndex = -1;
                unit.valueB = -1;
                unit.spriteD = null;
                return;
            }

            if (Bounds.kind(unit) == 9) {
                speed = Assets.actionTable()[6][level];
            } else {
                speed = Assets.actionTable()[ValueAccessors.classOf(unit)][level];
            }
            this.level = level;
            unit.lastIndex = level;
            // The action value must be a valid index into both row tables, or the lookup throws.
            offsetX = getRowsD()[getActionType(this)];
            offsetY = getRowsE()[getActionType(this)];

            if (ValueAccessors.classOf(unit) == 3) {
                // The halving uses integer division, so offsets of 10 and 7 become 5 and 3.
                offsetX = getOffsetX(this) / 2;
                offsetY = getOffsetY(this) / 2;
            }
            // The controlled unit takes its radius from skillRange for the level; other units take
            // it from the rangeRows entry for the action.
            if (unit == FieldAccessor.getRecordBC()) {
                planPathFor(this, FieldAccessor.skillRange(level));
            } else {
                planPathFor(this, getRowsC()[getActionType(this)]);
            }
        }
    }

    public final void issueMove() {
        if (getUnit(this) != null && getTargetUnit(this) != null) {
            // Repeats the in-range steps of planPath, but without the kind-9 exclusion.
            getUnit(this).lastX = Assets.posX(getUnit(this));
            getUnit(this).lastY = ValueAccessors.posY(getUnit(this));
            getUnit(this).deltaX = 0;
            getUnit(this).deltaY = 0;

            Strings.copyBuffer(getUnit(this));
            IntCodec.applyOffset(IntCodec.motionOf(getUnit(this)), getOffsetX(this));

            getUnit(this).lastIndex = -1;
            if (getActionType(this) == 53) {
                getUnit(this).attackState = 1;
            } else {
                getUnit(this).attackState = ValueAccessors.directionTo(getUnit(this), getTargetUnit(this));
            }

            runAction(this);
        } else {
            // Reached only when the unit or target is null. If the unit is null, there is
            // nothing to clear.
            if (getUnit(this) == null) return;
            getUnit(this).lastIndex = -1;
            getUnit(this).valueB = -1;
            getUnit(this).spriteD = null;
        }
    }

    public final void performAttack() {
        if (getUnit(this) != null && getTargetUnit(this) != null) {
            // Units of kind 9 skip the frame check: they play the effect with 500 and set
            // animation 4 whenever effectIndex is not negative.
            if (Bounds.kind(getUnit(this)) == 9) {
                if (IntCodec.effectIndex(this) > -1) {
                    Assets.playSkillEffect(Assets.effectIds()[getActionType(this)], Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), (byte) Checks.effectTable()[IntCodec.effectIndex(this)][getLevel(this)], 500);
                    Assets.setAnimation((ObjectChild) getUnit(this), (byte) 4);
                }
            } else if (Assets.frameOf(getUnit(this)) == getOffsetY(this)) {
                if (getUnit(this) == FieldAccessor.getRecordBC()) {
                    ItemInfo itemInfo = Assets.skillInfo(getLevel(this));

                    // For example, with lastAttackTime 1000 and a cooldown of 300, a time of 1250
                    // gives 250, which is not above 300, so nothing is sent; at 1301 the attack is
                    // sent.
                    if (Strings.now() - getLastAttackTime() > getAttackCooldown()) {
                        attackCooldown = Strings.cooldownOf(itemInfo);
                        lastAttackTime = Strings.now();

                        ItemList projectileOrder = IntCodec.createAttackOrder(FieldAccessor.getRecordBC(), getLevel(this), getTargetUnit(this));
                        // The new order replaces the old one, so the effect played below uses it.
                        order = projectileOrder;

                        // An effect attack takes priority, then target kind 1, then kind 0; for
                        // other target kinds nothing is sent.
                        if (IntCodec.effectIndex(this) > -1) {
                            Strings.sendEffectAttack(Bounds.session(), (byte) getLevel(this), Bounds.kind(getTargetUnit(this)), projectileOrder);
                        } else if (Bounds.kind(getTargetUnit(this)) == 1) {
                            Assets.sendTargetedAttack(Bounds.session(), projectileOrder, (byte) getLevel(this));
                        } else if (Bounds.kind(getTargetUnit(this)) == 0) {
                            IntCodec.sendDirectAttack(Bounds.session(), projectileOrder, (byte) getLevel(this));
                        }
                    }
                }
                // The visual effect plays for every unit on the matching frame, even when the
                // cooldown blocked the send.
                if (IntCodec.effectIndex(this) > -1) {
                    Assets.playSkillEffect(Assets.effectIds()[getActionType(this)], Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this), (byte) Checks.effectTable()[IntCodec.effectIndex(this)][getLevel(this)], 1250);
                } else {
                    Bounds.playSkill(Assets.effectIds()[getActionType(this)], Checks.getId(getUnit(this)), Bounds.kind(getUnit(this)), getOrder(this));
                }
            }
        } else {
            // Same clearing as in issueMove: with no unit there is nothing to reset.
            if (getUnit(this) == null) return;
            getUnit(this).lastIndex = -1;
            getUnit(this).valueB = -1;
            getUnit(this).spriteD = null;
        }
    }


    public static void clears() {
        // Unlike cinitclone, clears also zeroes lastCheckTime and sets baseDelay to 0 instead of
        // 600.
        baseDelay = 0;
        attackCooldown = 0;
        lastAttackTime = 0;
        lastCheckTime = 0;
    }
}
