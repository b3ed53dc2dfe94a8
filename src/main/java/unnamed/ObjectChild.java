/*
 * Base behaviour for a game object that trails an owner creature held in stage, wanders on its
 * own, or rushes at the player, run as a per-tick state machine keyed on action. onUpdate advances
 * the animation frame, copies the owner's position into the anchor and leader fields, then hands
 * control to one handler: idle2, chaseTarget, stopFinished, approachTarget, computeRowY, or an
 * inline rush at the player. Each handler may set the action for the next tick. The label list
 * works as a waypoint queue that chaseTarget fills and onUpdate drains from the front. Instance
 * fields are mostly read through static accessors that return the field only while a global value
 * allows it, and zero or null otherwise; create picks the concrete subclass from
 * Physics.getTypeTable, and initMode must run before computeRowYAlt so that mode and step are set.
 */
package unnamed;

import com.oblano.Game;
import com.oblano.Label;
import com.oblano.World;
import java.util.Hashtable;

public class ObjectChild extends BaseSprite {
    /**
     * Created by cinitclone and set to null by clears.
     */
    public static Hashtable defaults;
    // Animation table of kind 1 objects (Game.runnerAnimTable); no copy fills it.
    public static int[][][] runnerAnims;
    // Animation table of kind 2 objects (Actors.specialAnimTable); no copy fills it either.
    public static int[][][] specialAnims;
    // Animation table of kind 0 objects (com.oblano.Label.defaultAnimTable); no copy fills it.
    public static int[][][] defaultAnims;
    /**
     * Each of these byte tables has five groups of three rows, filled by cinitclone. Row lengths
     * are not uniform: costRates[2][0] has 8 entries while costRates[2][1] has only 6, so each row
     * has to be indexed against its own length.
     */
    public static byte[][][] spawnRates;
    public static byte[][][] moveRates;
    public static byte[][][] costRates;
    // Anchor point of the object and the idle ticks it has counted.
    public int anchorX;
    public int anchorY;
    public int ticks;
    // 1 while walking, 0 while halted (Creature2's boolean moving is private); Monster2/Enemy2 set it too.
    public int moving;
    /**
     * cinitclone fills dropRates and levelRates with identical contents.
     */
    public static byte[][][] dropRates;
    public static byte[][][] levelRates;
    public static Hashtable cache;
    public static byte[] flags5;
    /**
     * Shared input passed, together with three keys, to every decode helper in this class;
     * cinitclone sets it and clears sets it to null.
     */
    private static short[] encodedNames;
    /**
     * Six pairs, each built from two base numbers multiplied by Label.getScale(); for example (13,
     * 12) at scale 2 becomes (26, 24).
     */
    protected Unit3[] hitBoxes;
    /**
     * onUpdate sets this when the animation of a width-2 or width-3 object wraps; stopFinished
     * consumes it and then moves to action 4.
     */
    protected boolean finished;
    /**
     * Set once by the constructor, then replaced by a random 0..3 in idle2 each time a halted
     * object starts walking.
     */
    protected byte direction;
    /**
     * Selects the handler onUpdate runs: 0 idle, 1 chase, 2 wait for the animation to finish, 3
     * approach the owner, 4 reset, 6 rush the player. Any other value makes the tick do nothing.
     */
    protected byte action;
    /**
     * Copied from action at the end of every onUpdate.
     */
    protected byte lastAction2;
    /**
     * Chosen by initMode; selects the branch taken in computeRowYAlt.
     */
    protected byte mode;
    // When the current mode began (ms), set by initMode.
    protected long modeStart;
    /**
     * initMode resets this to 0. computeRowYAlt adds exactly one per call in modes 0 to 5, however
     * many hits it handles.
     */
    protected int step;
    /**
     * The leader position that chaseTarget last queued as a waypoint; a new one is queued only
     * after the leader moves more than 40 away from it.
     */
    protected int targetX;
    protected int targetY;
    /**
     * Copied from the owner's position on every onUpdate while stage is non-null. With no stage it
     * keeps its last value.
     */
    protected int leaderX;
    protected int leaderY;
    /**
     * updateMovement writes BaseObject.rangeOf(this) plus bonus here, so it swings up and down in
     * steps of bonus between about -48 and +48.
     */
    public int range;
    /**
     * For kinds 1 and 2 with a non-zero width, onUpdate sets this to BaseObject.boostOf(this) + 3
     * whenever that value is below 50.
     */
    public short speedBoost;
    public byte level;
    /**
     * Waypoint queue. chaseTarget appends points, its first item becomes the destination, and
     * onUpdate removes that first item once the object is within 10 of the anchor point.
     */
    protected ObjectList label;
    protected Creature2 stage;
    private boolean ready;
    /**
     * Swing step for updateMovement. It starts at 6, and its sign flips at either end of the
     * swing; the sign also picks facing (3 when positive, 2 when negative).
     */
    private int bonus;
    public boolean visible;
    
    /**
     * Sets only the hit boxes, the swing step and the waypoint list. The list name comes from
     * decodeByGame, which yields null unless BaseObject.getStateValue() is positive.
     */
    public ObjectChild() {
        this.hitBoxes = new Unit3[] { new Unit3(13 * Label.getScale(), 12 * Label.getScale()), new Unit3(11 * Label.getScale(), 21 * Label.getScale()), new Unit3(22 * Label.getScale(), 20 * Label.getScale()), new Unit3(23 * Label.getScale(), 16 * Label.getScale()), new Unit3(16 * Label.getScale(), 14 * Label.getScale()), new Unit3(13 * Label.getScale(), 22 * Label.getScale()) };
        this.bonus = 6;
        final short[] names = getEncodedNames();
        // Each key is a constant XORed with a hashOf value. hashOf returns 0 while
        // Util.getModeFlag() is positive, and the key is then the bare constant.
        final int seed = hashOf(Game.sessionToken());
        this.label = new ObjectList(decodeByGame(names, 0x1AB31E ^ hashOf(World.worldToken()), 0x1AB264 ^ hashOf(BaseObject.labelToken()), 0x1AB9D4 ^ seed));
    }
    
    /**
     * Stores variant, direction and level, gives the object a fresh PathWalker, and chooses the
     * animation table by kind.
     */
    public ObjectChild(final short type, final byte variant, final byte direction, final byte level) {
        this.hitBoxes = new Unit3[] { new Unit3(13 * Label.getScale(), 12 * Label.getScale()), new Unit3(11 * Label.getScale(), 21 * Label.getScale()), new Unit3(22 * Label.getScale(), 20 * Label.getScale()), new Unit3(23 * Label.getScale(), 16 * Label.getScale()), new Unit3(16 * Label.getScale(), 14 * Label.getScale()), new Unit3(13 * Label.getScale(), 22 * Label.getScale()) };
        this.bonus = 6;
        final short[] names = getEncodedNames();
        final int seed = hashOf(Physics.typeToken());
        this.label = new ObjectList(decodeByUtil(names, 0x1AB2CE ^ hashOf(BaseObject.getStatusText()), 0x1AAF0F ^ hashOf(Actors.fallbackToken()), 0x1ABD72 ^ seed));
        this.variant = variant;
        this.direction = (byte)direction;
        this.finished = false;
        this.walker = new PathWalker();
        this.level = (byte)level;
        // Kinds 0, 1 and 2 each get their own table. Any other kind leaves animTable untouched,
        // and the frame check in onUpdate then reads whatever table is already there.
        switch (Actors.kindOf(this)) {
            case 0: {
                this.animTable = Label.defaultAnimTable();
                break;
            }
            case 1: {
                this.animTable = Game.runnerAnimTable();
                break;
            }
            case 2: {
                this.animTable = Actors.specialAnimTable();
                break;
            }
        }
    }
    
    /**
     * Maps type through Physics.getTypeTable(): 0 builds a Turret, 1 or 2 a Monster2, 3 an Enemy2,
     * and any other entry returns null. The looked-up index is passed on; a table entry of 2, for
     * example, produces a Monster2 built with index 2.
     */
    public static ObjectChild create(final Creature2 owner, final short type, final byte direction, final byte level) {
        ObjectChild softObject = null;
        final byte index = Physics.getTypeTable()[type];
        switch (index) {
            case 0: {
                softObject = new Turret(owner, type, direction, level, index);
                break;
            }
            case 1:
            case 2: {
                softObject = new Monster2(owner, type, direction, level, index);
                break;
            }
            case 3: {
                softObject = new Enemy2(owner, type, direction, level, index);
                break;
            }
        }
        return softObject;
    }
    
    /**
     * Same type dispatch as the owner overload, but passes a spawnId instead of an owner;
     * unmatched table entries also give null here.
     */
    public static ObjectChild create(final short type, final int spawnId, final byte direction, final byte level) {
        ObjectChild softObject = null;
        final byte index = Physics.getTypeTable()[type];
        switch (index) {
            case 0: {
                softObject = new Turret(type, spawnId, direction, level, index);
                break;
            }
            case 1:
            case 2: {
                softObject = new Monster2(type, spawnId, direction, level, index);
                break;
            }
            case 3: {
                softObject = new Enemy2(type, spawnId, direction, level, index);
                break;
            }
        }
        return softObject;
    }
    
    // The static accessors below only answer while their global guard value allows it.
    public static Creature2 stageOf(final Object p) {
        return (Physics.getMask() <= 0) ? ((ObjectChild)p).stage : null;
    }
    
    /**
     * Mixes a token into a decode key. While Util.getModeFlag() is positive it returns 0, which
     * leaves the XORed constant unchanged.
     */
    public static int hashOf(final Object p) {
        return (Util.getModeFlag() <= 0) ? Game.lengthOf(p) : 0;
    }
    
    public static int bonusOf(final Object p) {
        return (Game.activeCount() > 0) ? ((ObjectChild)p).bonus : 0;
    }
    
    /**
     * Returns the shared table only while Label.getFlagBase() is positive, and null otherwise.
     */
    public static short[] getEncodedNames() {
        return (Label.getFlagBase() > 0) ? encodedNames : null;
    }
    
    public static byte modeOf(final Object p) {
        return (Timer.getTimerValue() <= 0) ? ((ObjectChild)p).mode : 0;
    }
    
    /**
     * Runs chaseTarget only while Timer.getTimerValue() is strictly negative, whereas modeOf above
     * also accepts zero.
     */
    public static void runChase(final Object p) {
        if (Timer.getTimerValue() < 0) {
            ((ObjectChild)p).chaseTarget();
        }
    }
    
    public static int targetXOf(final Object p) {
        return (Util.getModeFlag() < 0) ? ((ObjectChild)p).targetX : 0;
    }
    
    public static ObjectList labelOf(final Object p) {
        return (Timer.getTimerValue() < 0) ? ((ObjectChild)p).label : null;
    }
    
    public static boolean isFinished(final Object p) {
        return (Util.getModeFlag() < 0) ? ((ObjectChild)p).finished : false;
    }
    
    public static int stepOf(final Object p) {
        return (Game.activeCount() > 0) ? ((ObjectChild)p).step : 0;
    }
    
    /**
     * p must be a short[] or null, otherwise the cast throws ClassCastException. The three keys go
     * to Util.decode unchanged.
     */
    public static String decodeByUtil(final Object p, final int first, final int second, final int third) {
        return (BaseObject.getStateValue() > 0) ? Util.decode((short[])p, first, second, third) : null;
    }
    
    public static int targetYOf(final Object p) {
        return (Timer.getTimerValue() < 0) ? ((ObjectChild)p).targetY : 0;
    }
    
    public static int leaderXOf(final Object p) {
        return (Bounds.getBoundsFlag() < 0) ? ((ObjectChild)p).leaderX : 0;
    }
    
    /**
     * Runs stopFinished only while BaseObject.getStateValue() is positive.
     */
    public static void resume(final Object p) {
        if (BaseObject.getStateValue() > 0) {
            ((ObjectChild)p).stopFinished();
        }
    }
    
    public static String decodeByGame(final Object p, final int first, final int second, final int third) {
        return (BaseObject.getStateValue() > 0) ? Game.decode((short[])p, first, second, third) : null;
    }
    
    public static void runIdle(final Object p) {
        if (Timer.getTimerValue() < 0) {
            ((ObjectChild)p).idle2();
        }
    }
    
    /**
     * Reads animTable through the BaseSprite cast, so it works for any sprite, not only
     * ObjectChild.
     */
    public static int[][][] tableOf(final Object p) {
        return (Bounds.getBoundsFlag() < 0) ? ((BaseSprite)p).animTable : null;
    }
    
    public static byte lastActionOf(final Object p) {
        return (Actors.checkValue() > 0) ? ((ObjectChild)p).lastAction2 : 0;
    }
    
    public static void approach(final Object p) {
        if (BaseObject.getStateValue() > 0) {
            ((ObjectChild)p).approachTarget();
        }
    }
    
    public static String decodeByWorld(final Object p, final int first, final int second, final int third) {
        return (Timer.getTimerValue() < 0) ? World.decode((short[])p, first, second, third) : null;
    }
    
    /**
     * Unlike the other run helpers, this guard accepts zero: computeRowY runs whenever
     * Label.getFlagBase() is zero or more.
     */
    public static void runReset(final Object p) {
        if (Label.getFlagBase() >= 0) {
            ((ObjectChild)p).computeRowY();
        }
    }
    
    public static byte actionOf(final Object p) {
        return (Bounds.getBoundsFlag() <= 0) ? ((ObjectChild)p).action : 0;
    }
    
    public static int leaderYOf(final Object p) {
        return (Label.getFlagBase() > 0) ? ((ObjectChild)p).leaderY : 0;
    }
    
    public static String decodeByPhysics(final Object p, final int first, final int second, final int third) {
        return (Game.activeCount() >= 0) ? Physics.decode((short[])p, first, second, third) : null;
    }
    
    /**
     * The new action takes effect on the next onUpdate dispatch; lastAction2 is only updated at
     * the end of that tick.
     */
    public final void setAction(final byte n) {
        this.action = (byte)n;
    }
    
    /**
     * Action 3: copies the owner's speed and position into speed, destX and destY, then calls
     * Util.refreshText. The object drops back to idle once it is within 40 of the goal point,
     * unless the owner's width is 2.
     */
    protected void approachTarget() {
        this.speed = Game.speedOf(stageOf(this));
        this.destX = Actors.xOf(stageOf(this));
        this.destY = World.yOf(stageOf(this));
        Util.refreshText(this);
        // Example: a distance of 39 with an owner of width 1 switches to action 0, but with an
        // owner of width 2 the approach continues.
        if (Physics.distanceOf(Actors.xOf(this), World.yOf(this), Util.getSpanOf(this), Label.goalYOf(this)) < 40 && Actors.getWidth(stageOf(this)) != 2) {
            this.action = 0;
        }
    }
    
    /**
     * Action 2 waits here tick after tick until onUpdate sets finished when the animation wraps.
     * It then clears the flag and hands over to action 4, so the order is 2, then 4, then
     * computeRowY.
     */
    protected void stopFinished() {
        if (isFinished(this)) {
            this.finished = false;
            this.action = 4;
        }
    }
    
    /**
     * Action 0: with width 1 it may halt, and with width 0 it may start walking. Afterwards it
     * checks whether to switch action based on the owner, or on the player when there is no owner.
     */
    protected void idle2() {
        this.speed = 1;
        if (Actors.getWidth(this) == 1) {
            // A walking object halts when its tick count exceeds Physics.maxTicksOf, on a 1-in-16
            // random draw, or when its offset point is at least getBoundsSize away from the goal.
            // Halting resets ticks so the idle count starts again.
            if (Label.getTicksOf(this) > Physics.maxTicksOf(this) || BaseObject.randomInt(16) == 0 || Physics.distanceOf(Actors.xOf(this) + Game.offsetXOf(this), World.yOf(this) + Util.anchorYOf(this), Util.getSpanOf(this), Label.goalYOf(this)) >= Bounds.getBoundsSize(this)) {
                this.ticks = 0;
                this.moving = 0;
                this.velocityX = 0;
                this.velocityY = 0;
            }
        }
        else if (Actors.getWidth(this) == 0) {
            this.velocityX = 0;
            this.velocityY = 0;
            // Integer half of the maximum: with maxTicksOf 41 the threshold is 20, so walking
            // starts on the 21st tick at the latest. It can also start earlier on a 1-in-12 draw
            // each tick.
            if (Label.getTicksOf(this) > Physics.maxTicksOf(this) / 2 || BaseObject.randomInt(12) == 0) {
                this.ticks = 0;
                this.moving = 1;
                this.direction = (byte) BaseObject.randomInt(4);
                Game.setSpeed(this, Game.speedOf(this));
            }
        }
        // The two width tests exclude each other. An owner of width 1 triggers a chase beyond 40,
        // and an owner of width 0 triggers an approach beyond twice the bounds size (size 30 gives
        // 60).
        if (stageOf(this) != null) {
            if (Actors.getWidth(stageOf(this)) == 1 && Physics.distanceOf(Actors.xOf(this), World.yOf(this), leaderXOf(this), leaderYOf(this)) > 40) {
                this.action = 1;
            }
            if (Actors.getWidth(stageOf(this)) == 0 && Physics.distanceOf(Actors.xOf(this), World.yOf(this), leaderXOf(this), leaderYOf(this)) > Bounds.getBoundsSize(this) << 1) {
                this.action = 3;
            }
        }
        else {
            // With no owner, a player distance strictly between 40 and 80 (say 60) gives a 1-in-6
            // chance per tick of switching to the rush, action 6.
            final int distance2 = Physics.distanceOf(Actors.xOf(this), World.yOf(this), Actors.xOf(Game.player()), World.yOf(Game.player()));
            if (distance2 < 80 && distance2 > 40 && BaseObject.randomInt(6) == 0) {
                this.action = 6;
            }
        }
    }
    
    /**
     * Action 1: queues a waypoint each time the leader has moved more than 40 from the last queued
     * point, and records it in targetX and targetY. Example: last target (100,100) and leader now
     * (150,100) gives a distance of 50, so (150,100) is queued.
     */
    protected void chaseTarget() {
        this.speed = Game.speedOf(stageOf(this));
        this.moving = 1;
        if (Physics.distanceOf(targetXOf(this), targetYOf(this), leaderXOf(this), leaderYOf(this)) > 40) {
            final Unit3 point = new Unit3(leaderXOf(this), leaderYOf(this));
            this.targetX = leaderXOf(this);
            this.targetY = leaderYOf(this);
            Actors.addItem(labelOf(this), point);
        }
        else if (Physics.distanceOf(Actors.xOf(this), World.yOf(this), Util.getSpanOf(this), Label.goalYOf(this)) < 40) {
            Label.flushItems(labelOf(this));
            this.action = 4;
        }
        // The head of the queue, not the newest point, is always the current destination, so the
        // object walks the owner's trail in order.
        if (Label.getItemAt(labelOf(this), 0) != null) {
            this.destX = com.oblano.Accessors.getX(Label.getItemAt(labelOf(this), 0));
            this.destY = Accessors.getPointY(Label.getItemAt(labelOf(this), 0));
            Util.refreshText(this);
        }
    }
    
    /**
     * Goes through labelOf, so the list passed on is null unless Timer.getTimerValue() is
     * negative.
     */
    public final void clearLabel() {
        Label.flushItems(labelOf(this));
    }
    
    /**
     * Action 4: stops velocity and sets moving by kind (1 for kinds 1 and 2, 0 otherwise). With an
     * owner it may empty the queue and pick idle or chase; otherwise action stays 4 and this runs
     * again next tick.
     */
    protected final void computeRowY() {
        this.velocityX = 0;
        this.velocityY = 0;
        if (Actors.kindOf(this) == 1 || Actors.kindOf(this) == 2) {
            this.moving = 1;
        }
        else {
            this.moving = 0;
        }
        if (stageOf(this) != null) {
            if (Actors.getWidth(stageOf(this)) == 0) {
                Label.flushItems(labelOf(this));
                this.action = 0;
            }
            else if (Actors.getWidth(stageOf(this)) == 1 && Physics.distanceOf(Actors.xOf(this), World.yOf(this), Util.getSpanOf(this), Label.goalYOf(this)) > 40) {
                Label.flushItems(labelOf(this));
                this.action = 1;
            }
        }
    }
    
    /**
     * Plays the current mode's effect, and only while the target list exists and is not empty.
     * Modes 0 and 1 handle each hit on its own, modes 2 to 4 send the whole list in one message,
     * mode 5 spawns an effect, and unlisted modes do nothing.
     */
    public final void computeRowYAlt() {
        if (Physics.getTargetList(this) != null && World.sizeOf(Physics.getTargetList(this)) > 0) {
            switch (modeOf(this)) {
                case 0: {
                    Actors.playEffect(10, Actors.xOf(this), World.yOf(this));
                    // The size is read again on every pass, so the loop follows the list's current
                    // length.
                    for (int i = 0; i < World.sizeOf(Physics.getTargetList(this)); ++i) {
                        final HitRecord hit = (HitRecord)Label.getItemAt(Physics.getTargetList(this), i);
                        final Creature2 target = FieldAccessHelper.findCreature(Util.getSourceOf(hit), Actors.targetIdOf(hit));
                        // Shows the amount above the target creature (its y minus its height),
                        // made from a decoded prefix with the amount appended. Hits with an
                        // unknown target or an amount of zero or less get no text.
                        if (target != null && World.amountOf(hit) > 0) {
                            final short[] names = getEncodedNames();
                            final int seed = hashOf(Game.hitToken());
                            GameHelpers.showText(Util.toStringOf(Util.appendCount(new StringBuffer(decodeByUtil(names, 0x1AC973 ^ hashOf(BaseObject.rowToken()), 0x1AC588 ^ hashOf(Physics.rangeToken()), 0x1AB565 ^ seed)), World.amountOf(hit))), Actors.xOf(target), World.yOf(target) - GameHelpers.getHeight(target), 0, Physics.getCallerRef(stageOf(this)));
                        }
                        // Each hit is wrapped in its own new list and sent as a separate message
                        // 89; the message is sent even when no text was shown for that hit.
                        final short[] names = getEncodedNames();
                        final int seed = hashOf(Game.linkToken());
                        final ObjectList list = new ObjectList(decodeByPhysics(names, 0x1AAF46 ^ hashOf(World.listToken()), 0x1AA7F3 ^ hashOf(Util.getStringRefB()), 0x1ABF40 ^ seed));
                        Actors.addItem(list, hit);
                        Bounds.sendMessage(89, Physics.getCallerRef(stageOf(this)), Bounds.getBoundsMode(stageOf(this)), list);
                    }
                    this.step = stepOf(this) + 1;
                    break;
                }
                case 1: {
                    // Same per-hit flow as mode 0, but with effect 51 drawn 8 above the object and
                    // message 92.
                    Actors.playEffect(51, Actors.xOf(this), World.yOf(this) - 8);
                    for (int i = 0; i < World.sizeOf(Physics.getTargetList(this)); ++i) {
                        final HitRecord hit = (HitRecord)Label.getItemAt(Physics.getTargetList(this), i);
                        final Creature2 target = FieldAccessHelper.findCreature(Util.getSourceOf(hit), Actors.targetIdOf(hit));
                        if (target != null && World.amountOf(hit) > 0) {
                            final short[] names = getEncodedNames();
                            final int seed = hashOf(Actors.bonusToken());
                            GameHelpers.showText(Util.toStringOf(Util.appendCount(new StringBuffer(decodeByPhysics(names, 0x1AC1E1 ^ hashOf(Actors.scoreToken()), 0x1AB660 ^ hashOf(Util.getStringRef()), 0x1AA3DE ^ seed)), World.amountOf(hit))), Actors.xOf(target), World.yOf(target) - GameHelpers.getHeight(target), 0, Physics.getCallerRef(stageOf(this)));
                        }
                        final short[] names = getEncodedNames();
                        final int seed = hashOf(World.chainToken());
                        final ObjectList list = new ObjectList(decodeByWorld(names, 0x1AB6E2 ^ hashOf(World.groupToken()), 0x1AB64D ^ hashOf(Bounds.getBoundsIndex()), 0x1ACFCC ^ seed));
                        Actors.addItem(list, hit);
                        Bounds.sendMessage(92, Physics.getCallerRef(stageOf(this)), Bounds.getBoundsMode(stageOf(this)), list);
                    }
                    this.step = stepOf(this) + 1;
                    break;
                }
                case 2: {
                    // Unlike modes 3 and 4, this message passes the fixed byte 9 in place of
                    // Bounds.getBoundsMode(this).
                    Bounds.sendMessage(50, Physics.getCallerRef(this), (byte)9, Physics.getTargetList(this));
                    this.step = stepOf(this) + 1;
                    break;
                }
                case 3: {
                    Bounds.sendMessage(91, Physics.getCallerRef(this), Bounds.getBoundsMode(this), Physics.getTargetList(this));
                    this.step = stepOf(this) + 1;
                    break;
                }
                case 4: {
                    Bounds.sendMessage(90, Physics.getCallerRef(this), Bounds.getBoundsMode(this), Physics.getTargetList(this));
                    this.step = stepOf(this) + 1;
                    break;
                }
                case 5: {
                    // Spawns effect 81 20 above the object, passing 200 and zero extras; no
                    // message is sent.
                    World.spawnEffect(81, Actors.xOf(this), World.yOf(this) - 20, 200, (short)0, (byte)0);
                    this.step = stepOf(this) + 1;
                    break;
                }
                case 10: {
                    // Only shows the amounts; the step counter is left as it is.
                    for (int i = 0; i < World.sizeOf(Physics.getTargetList(this)); ++i) {
                        final HitRecord hit = (HitRecord)Label.getItemAt(Physics.getTargetList(this), i);
                        final Creature2 target = FieldAccessHelper.findCreature(Util.getSourceOf(hit), Actors.targetIdOf(hit));
                        if (target != null && World.amountOf(hit) > 0) {
                            final short[] names = getEncodedNames();
                            final int seed = hashOf(Util.getTextRefC());
                            GameHelpers.showText(Util.toStringOf(Util.appendCount(new StringBuffer(decodeByGame(names, 0x1AAF30 ^ hashOf(Bounds.getBoundsSalt()), 0x1AC5C2 ^ hashOf(Game.splashToken()), 0x1AC8E4 ^ seed)), World.amountOf(hit))), Actors.xOf(target), World.yOf(target) - GameHelpers.getHeight(target), 0, Physics.getCallerRef(stageOf(this)));
                        }
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Starts a new mode: marks the object active, stores the value of Util.createBuffer(), zeroes
     * step and clears ready. A failure is logged, and fields after the failing statement keep
     * their old values.
     */
    public final void initMode(final byte n) {
        try {
            this.mode = (byte)n;
            this.active = true;
            this.modeStart = Util.createBuffer();
            this.step = 0;
            this.ready = false;
        }
        catch (Exception ex) {
            Util.logError(ex);
        }
    }
    
    @Override
    public final boolean isEnemyOf(final Creature2 other) {
        // The answer depends only on the owner in stage, passed as the first argument of
        // Actors.canAct.
        return Actors.canAct(stageOf(this), other);
    }
    
    @Override
    public void onUpdate() {
        // Every step runs inside one try block, so an exception part-way through (for example
        // tableOf returning null) skips the rest of this tick's steps.
        try {
            super.onUpdate();
            this.frame = (short) (Actors.frameOf(this) + 1);
            // The pose is capped at 2 when choosing the animation row, so pose 4 reads row 2. Past
            // the last frame the frame wraps to 0, and width-2 or width-3 objects halt and set
            // finished.
            if (Actors.frameOf(this) > tableOf(this)[Actors.getWidth(this)][(Actors.poseOf(this) > 2) ? 2 : Actors.poseOf(this)].length - 1) {
                this.frame = 0;
                if (Actors.getWidth(this) == 3 || Actors.getWidth(this) == 2) {
                    this.moving = 0;
                    this.velocityX = 0;
                    this.velocityY = 0;
                    this.finished = true;
                }
            }
            // Looks up the tile under the offset point and passes it, with the bounds key, to
            // Actors.applyStep.
            final int n = Physics.getTileIndexAt(World.tileMap(), Actors.xOf(this) + Game.offsetXOf(this), World.yOf(this) + Util.anchorYOf(this));
            Actors.applyStep(this, Bounds.getBoundsKey(this), n);
            if (stageOf(this) != null) {
                // Drops the head waypoint once the object is within 10 of the anchor point, which
                // lets chaseTarget move on to the next queued point.
                if (Physics.distanceOf(Actors.xOf(this), World.yOf(this), World.anchorXOf(this), Util.anchorYOf(this)) <= 10) {
                    World.removeAt(labelOf(this), 0);
                }
                this.anchorX = Actors.xOf(stageOf(this));
                this.anchorY = World.yOf(stageOf(this));
                this.leaderX = Actors.xOf(stageOf(this));
                this.leaderY = World.yOf(stageOf(this));
            }
            // Counted on every tick; idle2 resets it to 0 whenever the object halts or starts
            // walking.
            this.ticks = Label.getTicksOf(this) + 1;
            if ((Actors.kindOf(this) == 1 || Actors.kindOf(this) == 2) && Actors.getWidth(this) != 0 && BaseObject.boostOf(this) < 50) {
                this.speedBoost = (short)(BaseObject.boostOf(this) + 3);
            }
            // Each handler is reached through its guarded static helper, so a handler may be
            // skipped on a tick when its guard value does not allow it.
            switch (actionOf(this)) {
                case 0: {
                    runIdle(this);
                    break;
                }
                case 1: {
                    runChase(this);
                    break;
                }
                case 2: {
                    resume(this);
                    break;
                }
                case 3: {
                    approach(this);
                    break;
                }
                case 4: {
                    runReset(this);
                    break;
                }
                // Rushes toward the player at speed 3 and returns to idle once within 40 of the
                // anchor point.
                case 6: {
                    this.speed = 3;
                    this.moving = 1;
                    this.destX = Actors.xOf(Game.player());
                    this.destY = World.yOf(Game.player());
                    Util.refreshText(this);
                    if (Physics.distanceOf(Actors.xOf(this), World.yOf(this), World.anchorXOf(this), Util.anchorYOf(this)) < 40) {
                        this.action = 0;
                    }
                    break;
                }
            }
            if (actionOf(this) != lastActionOf(this)) {
                this.lastAction2 = actionOf(this);
            }
        }
        // errors during an update are ignored
        catch (Exception ex) {}
    }
    
    /**
     * Swings range back and forth by bonus while the action is not 3, the owner's pose is 0 or 1,
     * and the object is not locked. Example: rangeOf 44 with bonus 6 gives 50, which is at least
     * 48, so bonus becomes -6 and the next ticks face 2 and count down.
     */
    @Override
    public final void updateMovement() {
        super.updateMovement();
        if (actionOf(this) != 3 && (Actors.poseOf(stageOf(this)) == 1 || Actors.poseOf(stageOf(this)) == 0) && !BaseObject.isLocked(this)) {
            this.range = BaseObject.rangeOf(this) + bonusOf(this);
            if (bonusOf(this) > 0) {
                this.facing = 3;
            }
            if (bonusOf(this) < 0) {
                this.facing = 2;
            }
            // turn around at either end of the swing
            if ((BaseObject.rangeOf(this) + bonusOf(this) >= 48 && bonusOf(this) > 0) || (BaseObject.rangeOf(this) + bonusOf(this) < -48 && bonusOf(this) < 0)) {
                this.bonus = -bonusOf(this);
            }
        }
    }
    
    static {
        // Registers the class under 95, then fills every static table.
        Static.regClass(95);
        cinitclone();
    }
    
    /**
     * Builds fresh instances of every static table; this restores them after clears has run.
     */
    public static void cinitclone() {
        encodedNames = new short[] { 2917, 2896, 2881, 2837, 2882, 2900, 2892, 2917, 2906, 2908, 2907, 2881, 1860, 1905, 1888, 1844, 1891, 1909, 1901, 1860, 1915, 1917, 1914, 1888, 936, 1757, 1768, 1785, 1709, 1785, 1772, 1791, 1770, 1768, 1785, 3187, 1781, 1728, 1745, 1669, 1745, 1732, 1751, 1730, 1728, 1745, 1687, 2761 };
        defaults = new Hashtable();
        spawnRates = new byte[][][] { { { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 } }, { { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 } }, { { 2, 2, 2, 2, 2, 3, 3, 3 }, { 2, 2, 2, 2, 2, 3, 3, 3 }, { 2, 2, 2, 2, 2, 3, 3, 3 } }, { { 2, 2, 2, 2, 2, 3, 3, 3 }, { 2, 2, 2, 2, 2, 3, 3, 3 }, { 2, 2, 2, 2, 2, 3, 3, 3 } }, { { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 } } };
        moveRates = new byte[][][] { { { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 }, { 0, 0, 0, 0, 1, 1, 1, 1 } }, { { 2, 2, 2, 3, 3, 3, 4, 4 }, { 2, 2, 2, 3, 3, 3, 4, 4 }, { 2, 2, 2, 3, 3, 3, 4, 4 } }, { { 5, 5, 5, 5, 5, 5, 1, 1 }, { 5, 5, 5, 5, 5, 5, 1, 1 }, { 5, 5, 5, 5, 5, 5, 1, 1 } }, { { 5, 5, 5, 5, 5, 5, 1, 1 }, { 5, 5, 5, 5, 5, 5, 1, 1 }, { 5, 5, 5, 5, 5, 5, 1, 1 } }, { { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 } } };
        costRates = new byte[][][] { { { 2, 2, 2, 3, 3, 3, 4, 4, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 } }, { { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 } }, { { 5, 5, 5, 5, 5, 5, 1, 1 }, { 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5 } }, { { 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5, 1, 1 }, { 5, 5, 5, 5, 5, 5, 1, 1 } }, { { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 } } };
        dropRates = new byte[][][] { { { 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1 } }, { { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 } }, { { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 } }, { { 5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 5, 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5, 5 } }, { { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 } } };
        levelRates = new byte[][][] { { { 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1 } }, { { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 } }, { { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 } }, { { 5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3 }, { 5, 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5, 5 } }, { { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6, 6, 6 } } };
        cache = new Hashtable();
        flags5 = new byte[] { 2, 1, 0, 2, 0, 1 };
    }
    
    /**
     * Sets the tables built by cinitclone to null, after which guarded accessors such as
     * getEncodedNames return null. runnerAnims, specialAnims and defaultAnims are left as they
     * are.
     */
    public static void clears() {
        defaults = null;
        spawnRates = null;
        moveRates = null;
        costRates = null;
        dropRates = null;
        levelRates = null;
        cache = null;
        flags5 = null;
        encodedNames = null;
    }
}
