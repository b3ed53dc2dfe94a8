/*
 * Runs one step of a scrolling selection list on each call to update. Instance fields hold the
 * scroll value, a smoothed follow position, the selected index, a fling momentum in hundredths, a
 * three-sample pointer history and a countdown that fires the selected entry. Keys, the slot flag,
 * pointer press, drag and release each change that state in a fixed order inside update. Every
 * field is read back through a static getter that returns it only when a global check passes, and
 * otherwise returns 0, false or null. A press must be seen before drag or release handling
 * applies, because only the press sets shielded.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Actor {
    public int level;
    public int position;
    private int defense;
    private int speed;
    private int attack;
    private int evasion;
    private int hitPoints;
    private int maxHitPoints;
    private int currentHp;
    private int maxEnergy;
    private int energy;
    private int cooldown;
    private int stunTimer;
    private int lastTick;
    /**
     * Last three pointer positions, newest at index 0. A press fills all three slots and each drag
     * update shifts them right.
     */
    private int[] history = new int[3];
    private boolean shielded;
    private boolean guarding;
    /**
     * Momentum in hundredths of a scroll unit. It is added to currentHp divided by 100 and then
     * decays by 9/10 on each update.
     */
    private int pendingDamage;
    private ObjectList skill;
    private Button target = null;
    private int combo;
    private int rage;

    public Actor(int hitPoints, int maxHitPoints, int defense, int attack, int speed, int evasion, int maxEnergy, int level, ObjectList skill) {
        this.hitPoints = hitPoints;
        this.maxHitPoints = maxHitPoints;
        this.defense = defense;
        this.attack = attack;
        this.speed = speed;
        this.evasion = evasion;
        this.level = level;
        this.maxEnergy = maxEnergy;
        this.skill = skill;
    }

    public final void update() {
        Button button;
        if (getPendingDamage(this) != 0 && !isShielded(this)) {
            // Example: a momentum of 1000 adds 10 to currentHp and leaves 900. A momentum of 110
            // adds 1 and leaves 99, which the check below then zeroes.
            currentHp = getCurrentHp(this) + getPendingDamage(this) / 100;
            if (getCurrentHp(this) < 0) {
                currentHp = 0;
            } else if (getCurrentHp(this) > getMaxEnergy(this)) {
                currentHp = getMaxEnergy(this);
            } else {
                position = getCurrentHp(this);
            }
            pendingDamage = getPendingDamage(this) * 9 / 10;
            // Integer division would keep small values crawling at 0 units per step, so anything
            // inside ±100 is cleared.
            if (getPendingDamage(this) < 100 && getPendingDamage(this) > -100) {
                pendingDamage = 0;
            }
        }
        if (StringLookup.offsetOf(this) != getCurrentHp(this) && !isShielded(this)) {
            // Shift binds looser than minus, so this is (currentHp - offset) * 4. rage accumulates
            // it, position advances by rage >> 4, and only the low four bits stay in rage as a
            // remainder. Example: currentHp 100, offset 90, rage 0 gives combo 40, position 90+2
            // and rage 8.
            combo = getCurrentHp(this) - StringLookup.offsetOf(this) << 2;
            rage = getRage(this) + getCombo(this);
            position = StringLookup.offsetOf(this) + (getRage(this) >> 4);
            rage = getRage(this) & 0xf;
        }
        // keys 2/4 select the previous entry, keys 6/8 the next one
        boolean moved = false;
        if (FieldReader.keyStates()[2] || FieldReader.keyStates()[4]) {
            level = Gate.readIndex(this) - 1;
            // The index wraps from below 0 to evasion-1, so evasion acts as the entry count.
            if (Gate.readIndex(this) < 0) {
                level = getEvasion(this) - 1;
            }
            Gate.setFlag(2);
            Gate.setFlag(4);
            moved = true;
        } else if (FieldReader.keyStates()[8] || FieldReader.keyStates()[6]) {
            level = Gate.readIndex(this) + 1;
            // Going past the last entry (evasion-1) wraps back to 0.
            if (Gate.readIndex(this) > getEvasion(this) - 1) {
                level = 0;
            }
            Gate.setFlag(6);
            Gate.setFlag(8);
            moved = true;
        }
        if (moved) {
            // Puts the scroll value where the new index sits, then clamps it. Example: index 2,
            // speed 30 and attack 40 give 3*30 - 40/2 = 70.
            currentHp = (Gate.readIndex(this) + 1) * getSpeed(this) - getAttack(this) / 2;
            if (getCurrentHp(this) > getMaxEnergy(this)) {
                currentHp = getMaxEnergy(this);
            }
            if (getCurrentHp(this) < 0) {
                currentHp = 0;
            }
            // At the first or last entry the follow position snaps straight to the scroll value
            // instead of easing.
            if (Gate.readIndex(this) == getEvasion(this) - 1 || Gate.readIndex(this) == 0) {
                position = getCurrentHp(this);
            }
        }
        // The cast and lookup run only after getSkill is known to be non-null. An entry without an
        // action stores its text, or GuardedAccess.defaultCode when there is no text, together
        // with its key and flag. Input is reset even when the entry has an action.
        if (FieldReader.slotFlags()[5] && getSkill(this) != null && (button = (Button) StringLookup.elementAt(getSkill(this), Gate.readIndex(this))) != null) {
            if (ObjectAccessors.actionOf(button) == null) {
                if (StringLookup.textOf(button) != null) {
                    ObfuscatedStringConfig.store(StringLookup.textOf(button), ObfuscatedStringConfig.keyOf(button), GuardedAccess.flagOf(button));
                } else {
                    Gate.store(GuardedAccess.defaultCode(), ObfuscatedStringConfig.keyOf(button), GuardedAccess.flagOf(button));
                }
            }
            FieldReader.resetInput();
            GuardedAccess.resetFlag();
        }
        // Breaking out of this block on the first press keeps that same update from also running
        // the drag branch.
        pointer: {
            if (FieldReader.isPointerDown()) {
                // On a press, every history slot and lastTick take the pointer position. guarding
                // records whether momentum was still running, and that momentum is then dropped.
                if (!isShielded(this) && Gate.canMove(getHitPoints(this), getMaxHitPoints(this), getDefense(this), getAttack(this))) {
                    int index = 0;
                    while (index < getHistory(this).length) {
                        getHistory(this)[index] = GuardedAccessors.pointerPosition();
                        ++index;
                    }
                    lastTick = GuardedAccessors.pointerPosition();
                    shielded = true;
                    guarding = getPendingDamage(this) != 0;
                    pendingDamage = 0;
                    break pointer;
                }
                // dragging: scroll by the pointer movement and keep the recent positions
                if (isShielded(this)) {
                    cooldown = getCooldown(this) + 1;
                    // A hold is detected when more than five drag updates pass with the pointer at
                    // its press position and no momentum at press time. The hold selects the entry
                    // under the pointer; lastTick = -1000 keeps the hold from firing again.
                    if (getCooldown(this) > 5 && getLastTick(this) == GuardedAccessors.pointerPosition() && !isGuarding(this)) {
                        lastTick = -1000;
                        level = (getCurrentHp(this) + GuardedAccessors.pointerPosition() - getMaxHitPoints(this)) / getSpeed(this);
                    }
                    int delta = GuardedAccessors.pointerPosition() - getHistory(this)[0];
                    // Any pointer movement deselects by setting the index to -1.
                    if (delta != 0 && Gate.readIndex(this) != -1) {
                        level = -1;
                    }
                    int slot = getHistory(this).length - 1;
                    while (slot > 0) {
                        getHistory(this)[slot] = getHistory(this)[slot - 1];
                        --slot;
                    }
                    getHistory(this)[0] = GuardedAccessors.pointerPosition();
                    currentHp = getCurrentHp(this) - delta;
                    if (getCurrentHp(this) < 0) {
                        currentHp = 0;
                    }
                    if (getCurrentHp(this) > getMaxEnergy(this)) {
                        currentHp = getMaxEnergy(this);
                    }
                    // While the offset is inside 0..maxEnergy the follow position moves by the
                    // full delta. Outside that range it moves by half.
                    position = StringLookup.offsetOf(this) >= 0 && StringLookup.offsetOf(this) <= getMaxEnergy(this) ? StringLookup.offsetOf(this) - delta : StringLookup.offsetOf(this) - delta / 2;
                }
            }
        }
        // Release handling runs only while shielded and only when StringCodec.isAllowed returns
        // true. It chooses between tap, hold and fling.
        if (StringCodec.isAllowed() && isShielded(this)) {
            int now = GuardedAccessors.pointerPosition();
            int previous = getHistory(this)[0];
            GameEngine.isFinished = false;
            // A tap means computeLE of the last step and of the distance since press both come out
            // under 20, with no momentum at press. It selects the entry under the pointer and
            // starts a five-step countdown to firing.
            if (GuardedAccessors.computeLE(now - previous) < 20 && GuardedAccessors.computeLE(GuardedAccessors.pointerPosition() - getLastTick(this)) < 20 && !isGuarding(this)) {
                pendingDamage = 0;
                currentHp = StringLookup.offsetOf(this);
                lastTick = -1000;
                level = (getCurrentHp(this) + GuardedAccessors.pointerPosition() - getMaxHitPoints(this)) / getSpeed(this);
                cooldown = 0;
                stunTimer = 5;
            } else if (Gate.readIndex(this) != -1 && getCooldown(this) > 5) {
                cooldown = 0;
                stunTimer = 1;
            } else if (Gate.readIndex(this) == -1 && !isGuarding(this)) {
                if (StringLookup.offsetOf(this) < 0) {
                    currentHp = 0;
                } else if (StringLookup.offsetOf(this) > getMaxEnergy(this)) {
                    currentHp = getMaxEnergy(this);
                } else {
                    // The three differences telescope to now - history[2]. Example: now 150 and
                    // history[2] 100 give 50, so displacement is 10 and momentum is -1000, which
                    // lowers the scroll value by 10 on the next update.
                    int velocity = GuardedAccessors.pointerPosition() - getHistory(this)[0] + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);
                    int displacement = velocity > 10 ? 10 : (velocity < -10 ? -10 : 0);
                    pendingDamage = -displacement * 100;
                }
            }
            shielded = false;
            cooldown = 0;
            GameEngine.isFinished = false;
        }
        if (getEnergy(this) != 0) {
            // Halving never reaches 0 from -1 because -1 >> 1 is -1, so negative values are forced
            // to 0.
            energy = getEnergy(this) >> 1;
            if (getEnergy(this) < 0) {
                energy = 0;
            }
        }
        if (getStunTimer(this) > 0) {
            // A countdown set to 1 fires in the same update. One set to 5 fires four updates
            // later. Firing needs a selected index of 0 or more, and it also sets
            // GameEngine.isGameOver and clears isSwiping.
            stunTimer = getStunTimer(this) - 1;
            if (getStunTimer(this) == 0 && Gate.readIndex(this) >= 0) {
                if (getSkill(this) != null && (button = (Button) StringLookup.elementAt(getSkill(this), Gate.readIndex(this))) != null) {
                    if (ObjectAccessors.actionOf(button) == null) {
                        if (StringLookup.textOf(button) != null) {
                            ObfuscatedStringConfig.store(StringLookup.textOf(button), ObfuscatedStringConfig.keyOf(button), GuardedAccess.flagOf(button));
                        } else {
                            Gate.store(GuardedAccess.defaultCode(), ObfuscatedStringConfig.keyOf(button), GuardedAccess.flagOf(button));
                        }
                    }
                    FieldReader.resetInput();
                    GuardedAccess.resetFlag();
                }
                FieldReader.resetInput();
                GuardedAccess.resetFlag();
                GameEngine.isGameOver = true;
                GameEngine.isSwiping = false;
            }
        }
    }

    /**
     * Each static getter casts its argument to Actor, so any other type throws ClassCastException.
     * It returns the field only while its own global check holds; here that is a negative
     * Constants.getMagic.
     */
    public static int getHitPoints(Object x) {
        return Constants.getMagic() < 0 ? ((Actor) x).hitPoints : 0;
    }

    public static int getDefense(Object x) {
        return GuardedAccess.getSignal() <= 0 ? ((Actor) x).defense : 0;
    }

    public static int getCooldown(Object x) {
        return GuardedAccessors.getMagicInt() < 0 ? ((Actor) x).cooldown : 0;
    }

    public static boolean isShielded(Object x) {
        return ObfuscatedStringConfig.getMode() > 0 ? ((Actor) x).shielded : false;
    }

    public static int getEnergy(Object x) {
        return StringCodec.getFlag() < 0 ? ((Actor) x).energy : 0;
    }

    public static int[] getHistory(Object x) {
        // Returns null instead of the array when the check fails, so callers indexing it would
        // throw.
        return StringLookup.getGuard() >= 0 ? ((Actor) x).history : null;
    }

    public static int getRage(Object x) {
        return Constants.getMagic() < 0 ? ((Actor) x).rage : 0;
    }

    public static int getCurrentHp(Object x) {
        return StringLookup.getGuard() >= 0 ? ((Actor) x).currentHp : 0;
    }

    public static int getCombo(Object x) {
        return GuardedAccess.getSignal() <= 0 ? ((Actor) x).combo : 0;
    }

    public static boolean isGuarding(Object x) {
        return GuardedAccessors.getMagicInt() < 0 ? ((Actor) x).guarding : false;
    }

    public static int getMaxEnergy(Object x) {
        return ObjectAccessors.getGuard() >= 0 ? ((Actor) x).maxEnergy : 0;
    }

    public static int getEvasion(Object x) {
        return GuardedAccessors.getMagicInt() < 0 ? ((Actor) x).evasion : 0;
    }

    public static int getPendingDamage(Object x) {
        return GuardedAccess.getSignal() <= 0 ? ((Actor) x).pendingDamage : 0;
    }

    public static int getMaxHitPoints(Object x) {
        return ObjectAccessors.getGuard() >= 0 ? ((Actor) x).maxHitPoints : 0;
    }

    public static int getLastTick(Object x) {
        return Constants.getMagic() < 0 ? ((Actor) x).lastTick : 0;
    }

    public static ObjectList getSkill(Object x) {
        // Passes at zero (<= 0), unlike getEvasion and getCooldown, which need a strictly negative
        // value.
        return GuardedAccessors.getMagicInt() <= 0 ? ((Actor) x).skill : null;
    }

    public static int getAttack(Object x) {
        return Gate.getState() > 0 ? ((Actor) x).attack : 0;
    }

    public static int getStunTimer(Object x) {
        // Needs a strictly positive guard, while getMaxEnergy accepts zero.
        return ObjectAccessors.getGuard() > 0 ? ((Actor) x).stunTimer : 0;
    }

    public static int getSpeed(Object x) {
        return ObfuscatedStringConfig.getMode() >= 0 ? ((Actor) x).speed : 0;
    }
}
