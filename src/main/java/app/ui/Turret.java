/*
 * Steers a projectile held in a Slot toward a target and reacts once it arrives. reset places the
 * slot, points it according to the launching tower's side, and sets its starting speed and
 * velocity. update then turns it at most 15 degrees per call toward the target's vertical middle,
 * speeds it up while below a threshold, moves it, and copies its position into originX and
 * originY. Once the slot is finished, update shows the cooldown as text, spawns the hit effect
 * when one is set, and sets isActive. paint draws the shot animation at the copied origin.
 */
package app.ui;

import app.com.oblano.Core;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Turret extends Entity {

    /**
     * Holds the projectile's position, angle, speed, velocity, target and finished flag; reset
     * rewrites all of these, so the instance can be reused.
     */
    private Slot gun = new Slot();
    /**
     * Null until reset runs, so paint draws nothing before the first reset.
     */
    private Animation shot;
    public int range;
    public int angle;
    /**
     * Set from reset's start2, and its sign picks the hit text: a negative value shows the bare
     * number, a positive one shows a decoded prefix plus the number, and zero shows no text.
     */
    private int cooldown;
    /**
     * A copy of the slot's position, taken at the end of each update and used for the trail, the
     * hit effect and paint.
     */
    private int originX;
    private int originY;
    private GameObject target;

    /**
     * Single-entry table passed to decodeString for the positive-cooldown text; null after clears.
     */
    private static short[] costs;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        costs = new short[]{3255};
    }

    public static int getCount(Object o) {
        int count;
        if (Checks.status() < 0) {
            count = ObfuscatedStringConfig.codeOf(o);
        } else {
            count = 0;
        }
        return count;
    }

    public static String decodeString(Object o, int from, int to, int fromIndex) {
        String s;
        if (Timer.status() < 0) {
            s = IntCodec.decode((short[]) o, from, to, fromIndex);
        } else {
            s = null;
        }
        return s;
    }

    public static int getOriginY(Object o) {
        int y;
        if (Strings.status() < 0) {
            y = ((Turret) o).originY;
        } else {
            y = 0;
        }
        return y;
    }

    /**
     * Takes a Slot, not a Turret.
     */
    public static int getTicks(Object o) {
        int ticks;
        if (Timer.status() < 0) {
            ticks = ((Slot) o).ticks;
        } else {
            ticks = 0;
        }
        return ticks;
    }

    public static short[] getCosts() {
        short[] values;
        if (Strings.status() < 0) {
            values = costs;
        } else {
            values = null;
        }
        return values;
    }

    public static Animation getShot(Object o) {
        Animation animation;
        if (Strings.status() < 0) {
            animation = ((Turret) o).shot;
        } else {
            animation = null;
        }
        return animation;
    }

    public static int getCooldown(Object o) {
        int value;
        if (IntCodec.status() > 0) {
            value = ((Turret) o).cooldown;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getOriginX(Object o) {
        int x;
        if (Checks.status() < 0) {
            x = ((Turret) o).originX;
        } else {
            x = 0;
        }
        return x;
    }

    public static Slot getGun(Object o) {
        Slot slot;
        if (ObfuscatedStringConfig.status() >= 0) {
            slot = ((Turret) o).gun;
        } else {
            slot = null;
        }
        return slot;
    }

    public static GameObject getTarget(Object o) {
        GameObject object;
        if (IntCodec.status() >= 0) {
            object = ((Turret) o).target;
        } else {
            object = null;
        }
        return object;
    }

    /**
     * Sides 0, 1, 2 and 3 map to angles 90, 270, 180 and 0; any other side leaves the slot's
     * previous angle. Velocity is speed times the cos or sin value, with the shift dividing the
     * product by 1024.
     */
    public final void reset(int id, int x, int y, int start2, short element, GameObject tower, GameObject target) {
        Slot towerGun = getGun(this);

        int base = ObfuscatedStringConfig.sideOf(tower);

        towerGun.x = x;
        towerGun.y = y;
        towerGun.target = target;
        towerGun.finished = false;
        switch (base) {
            case 0:
                towerGun.angle = 90;
                break;
            case 1:
                towerGun.angle = 270;
                break;
            case 2:
                towerGun.angle = 180;
                break;
            case 3:
                towerGun.angle = 0;
                break;
            default:
                break;
        }
        // Starts above update's 8192 threshold, so update's +1024 step does not apply while speed
        // stays at this value.
        towerGun.speed = (short) 15360;
        towerGun.ticks = 0;
        towerGun.velocityX = IntCodec.speedOf(towerGun) * Assets.cos(ObfuscatedStringConfig.angleOf(towerGun)) >> 10;
        towerGun.velocityY = IntCodec.speedOf(towerGun) * Checks.sin(ObfuscatedStringConfig.angleOf(towerGun)) >> 10;
        angle = -1;
        range = -1;
        cooldown = start2;
        // Cleared here and set in update once the slot is finished.
        isActive = false;
        shot = new Animation(element);
        this.target = target;
    }

    @Override
    public final void update() {
        Slot gun = getGun(this);
        // With no target, the slot finishes on this call and does not move.
        if (Strings.targetOf(gun) == null) {
            gun.finished = true;
        } else {
            int dx = Assets.xOf(Strings.targetOf(gun)) - Bounds.xOf(gun);
            // Aims at the target's vertical middle: its y minus half its height.
            int dy = Core.yOf(Strings.targetOf(gun)) - (Checks.heightOf(Strings.targetOf(gun)) >> 1)
                    - ObfuscatedStringConfig.yOf(gun);
            gun.ticks = getTicks(gun) + 1;

            // Arrival box: both offsets must be under 16, so dx 10 with dy -12 counts as a hit.
            if (Strings.abs(dx) < 16 && Strings.abs(dy) < 16) {
                gun.finished = true;
            } else {
                int desiredAngle = StringLookup.angleTo(dx, dy);

                // Steering happens only when the heading is off by less than 90 degrees or the
                // squared distance is above 4096. For example, dx 30 and dy 40 give 2500, so a
                // 120-degree error keeps the current angle.
                if (StringLookup.abs(desiredAngle - ObfuscatedStringConfig.angleOf(gun)) < 90 || dx * dx + dy * dy > 64 * 64) {
                    // A difference under 15 degrees snaps to the target angle; otherwise the slot
                    // turns 15 degrees the shorter way. For example, current 350 and desired 10
                    // give -340, which is below -180, so 365 goes to normalizeAngle.
                    if (StringLookup.abs(desiredAngle - ObfuscatedStringConfig.angleOf(gun)) < 15) {
                        gun.angle = desiredAngle;
                    } else if (desiredAngle - ObfuscatedStringConfig.angleOf(gun) >= 0
                            && desiredAngle - ObfuscatedStringConfig.angleOf(gun) < 180
                            || desiredAngle - ObfuscatedStringConfig.angleOf(gun) < -180) {
                        gun.angle = Checks.normalizeAngle(ObfuscatedStringConfig.angleOf(gun) + 15);
                    } else {
                        gun.angle = Checks.normalizeAngle(ObfuscatedStringConfig.angleOf(gun) - 15);
                    }
                }
                // Adds 1024 per call while speed is under 8192, so 7500 becomes 8524 and then
                // stops growing.
                if (IntCodec.speedOf(gun) < 8192) {
                    gun.speed = (short) (IntCodec.speedOf(gun) + 1024);
                }
                gun.velocityX = IntCodec.speedOf(gun) * Assets.cos(ObfuscatedStringConfig.angleOf(gun)) >> 10;
                gun.velocityY = IntCodec.speedOf(gun) * Checks.sin(ObfuscatedStringConfig.angleOf(gun)) >> 10;
                // The shift applies to the velocity term.
                int gunX = Checks.velocityXOf(gun) >> 10;
                gun.x = Bounds.xOf(gun) + gunX;
                int gunY = Checks.velocityYOf(gun) >> 10;
                gun.y = ObfuscatedStringConfig.yOf(gun) + gunY;
                // The heading comes from the step actually moved, with y negated before angleTo,
                // and is then converted by Checks.toDirection.
                int gunZ = Checks.toDirection(StringLookup.angleTo(gunX, -gunY));
                gun.heading = gunZ;
                // The frame comes from Bounds.frameTable, indexed by the slot's level.
                gun.frame = Bounds.frameTable()[ObfuscatedStringConfig.levelOf(gun)];
            }
        }
        // Copied on every call, including calls where the slot has no target or has already
        // finished.
        originX = Bounds.xOf(getGun(this));
        originY = ObfuscatedStringConfig.yOf(getGun(this));

        // A trail value of -1 means no trail; otherwise an Effect built with 57 and the trail
        // value is added at the origin on each update.
        if (IntCodec.trailOf(this) != -1) {
            Core.addEffect(new Effect(57, IntCodec.trailOf(this), getOriginX(this), getOriginY(this)));
        }

        // Only reset clears finished, so until then each update repeats the text, the hit effect
        // and the isActive assignment.
        if (StringLookup.isFinished(getGun(this))) {
            if (ObfuscatedStringConfig.hitEffectOf(this) != -1) {
                // Shows the bare number with style 2 above the target's top, so a cooldown of -5
                // shows "-5".
                if (getCooldown(this) < 0) {
                    Bounds.showText(Strings.toText(Strings.append(new StringBuffer(), getCooldown(this))),
                            Assets.xOf(getTarget(this)), Core.yOf(getTarget(this)) - Bounds.topOffsetOf(getTarget(this)), 2,
                            Checks.depthOf(getTarget(this)));
                }
                // Positive values get the decoded prefix and style 0, at the same spot.
                if (getCooldown(this) > 0) {
                    short[] ss = getCosts();
                    int key = getCount(StringLookup.token());
                    Bounds.showText(Strings.toText(Strings.append(new StringBuffer(decodeString(ss,
                            0x1abe85 ^ getCount(Bounds.primaryToken()), 0x1aab80 ^ getCount(Bounds.secondaryToken()),
                            0x1aab67 ^ key)), getCooldown(this))), Assets.xOf(getTarget(this)),
                            Core.yOf(getTarget(this)) - Bounds.topOffsetOf(getTarget(this)), 0,
                            Checks.depthOf(getTarget(this)));
                }
                Bounds.spawn(57, ObfuscatedStringConfig.hitEffectOf(this), getOriginX(this), getOriginY(this));
            }
            isActive = true;
        }
    }

    /**
     * Draws frame 0 of the shot at the origin, passing the slot's heading and 3.
     */
    @Override
    public final void paint(TileCanvas g) {
        if (getShot(this) != null) {
            Strings.drawAnimation(getShot(this), 0, getOriginX(this), getOriginY(this), Strings.headingOf(getGun(this)), 3, g);
        }
    }

    /**
     * getCosts then returns null until cinitclone runs again.
     */
    public static void clears() {
        costs = null;
    }
}
