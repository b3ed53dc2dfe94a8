/*
 * Singleton timed wave screen. reset arms a countdown of nextEvent seconds and builds the spawner
 * sprite and button. onUpdate advances a wave counter, one step per elapsed stepInterval on the
 * real clock or two per update in fast-forward, moves the spawner and player with it, and once the
 * deadline passes sends the result code to the game state and pushes the deadline 20 seconds
 * ahead. drawOverlay paints only while this is the current screen. Fields are read through static
 * getters that return 0 or null when their guard check fails.
 */
package unnamed;

public final class WaveController extends BaseScreen {

    static {
        Static.regClass(67);
        cinitclone();
    }

    /**
     * The phase starts at -1 until reset sets it to 50.
     */
    private byte phase = -1;
    public byte level = 1;
    // A fresh frame layout taken on show (app Level.frameInfo, an app FrameInfo = the build's
    // Layout); nothing reads it back.
    private Layout context;
    public boolean active;
    private boolean finishSent;
    private int ticks;
    private long deadline;
    private long startTime;

    private long lastTime;
    private long now;
    private int wave = 1;
    private long stepInterval;

    private short nextEvent;
    private AnimatedSprite spawner;
    private Button sprite;
    private int groundY;
    /**
     * The single shared controller, created by getInstance.
     */
    private static WaveController instance;


    public static void cinitclone() {
    }

    public static void clears() {
        // Dropping the instance makes the next getInstance call build a new controller.
        WaveController.instance = null;
    }

    public WaveController() {


        this.stepInterval = 0L;
    }

    /**
     * Creates a controller when peekInstance gives null, then returns what peekInstance gives.
     */
    public static WaveController getInstance() {
        if(peekInstance() == null)
            instance = new WaveController();

        return peekInstance();
    }

    /**
     * Returns nextEvent, the countdown length in seconds set by reset.
     */
    public static short getHealth(Object waveController) {
        if(CallGuards.getFlagMask() >= 0) {
            return (((WaveController)waveController).nextEvent);
        }
        else {
            return 0;
        }
    }

    public static int getGroundY(Object waveController) {
        if(XorKey.getKey() > 0) {
            return 0;
        }
        else {
            return (((WaveController)waveController)).groundY;
        }
    }

    public static AnimatedSprite getSpawner(Object waveController) {
        if(FieldAccessHelper.getGuardState() > 0) {
            return null;
        }
        else {
            return (((WaveController)waveController)).spawner;
        }
    }

    public static Button getSprite(Object waveController) {
        if(GuardedAccessors.computeHash() > 0) {
            return (((WaveController)waveController)).sprite;
        }
        else {
            return null;
        }
    }

    public static byte getPhase(Object waveController) {
        if(com.oblano.FieldAccess.getFlagBase() > 0) {
            return (((WaveController)waveController)).phase;
        }
        else {
            return 0;
        }
    }

    public static long getStepInterval(Object waveController) {
        if(ObfuscatedHelpers.getGuardLevel() > 0) {
            return 0L;
        }
        else {
            return (((WaveController)waveController)).stepInterval;
        }
    }

    public static long getLastTime(Object waveController) {
        if(XorKey.getKey() < 0) {
            return ((WaveController)waveController).lastTime;
        }
        else {
            return 0L;
        }
    }

    public static WaveController peekInstance() {
        if(Accessors.getMask() > 0) {
            return null;
        }
        else {
            return instance;
        }
    }

    public static long getStartTime(Object waveController) {
        if(FieldAccessHelper.getGuardState() < 0) {
            return (((WaveController)waveController)).startTime;
        }
        else {
            return 0L;
        }
    }

    public static int getWave(Object waveController) {
        if(XorKey.getKey() > 0) {
            return 0;
        }
        else {
            return (((WaveController)waveController)).wave;
        }
    }

    /**
     * Returns the deadline; gives 0 when the guard flag is negative.
     */
    public static long getDeadline(Object waveController) {
        if(com.oblano.GameUtil.getGuardFlag() < 0) {
            return 0L;
        }
        else {
            return (((WaveController)waveController)).deadline;
        }
    }

    public static long getNow(Object waveController) {
        if(CallGuards.getFlagMask() <= 0) {
            return 0L;
        }
        else {
            return (((WaveController)waveController)).now;
        }
    }

    @Override
    public final void drawOverlay(GraphicsPainter e) {
        // Draws nothing when another screen is current.
        if(Accessors.getCurrentScreen() == this) {
            com.oblano.GameUtil.setColor(e, -13286542);
            Accessors.fillRect(e, 0, 0, com.oblano.FieldAccess.getScreenWidth(), com.oblano.FieldAccess.getScreenHeight());
            com.oblano.GameUtil.drawBackground(e);
            if(getSpawner(this) != null)
                com.oblano.ShortArrayCipherA.drawSprite(getSpawner(this), e);

            com.oblano.GameUtil.drawEntity(com.oblano.GameUtil.getPlayer(), e, -1);
            FieldAccessHelper.drawHudOverlay(FieldAccessHelper.getHud(), e);
            // The base overlay is drawn last, over the background, spawner, player and HUD.
            super.drawOverlay(e);
        }
    }

    public final void reset(short nextEvent) {
        this.active = false;

        // Only backdropC stays in use, holding the new button until onUpdate removes it.
        this.backdropA = null;
        this.backdropB = null;

        this.sprite = new Button(CallGuards.getButtonLabel(), -1, this);
        this.backdropC = getSprite(this);
        this.startTime = com.oblano.GameUtil.currentTime();
        this.nextEvent = nextEvent;
        // The deadline is nextEvent seconds after the start time; example: nextEvent 30 gives
        // start plus 30000 ms.
        this.deadline = getStartTime(this) + (long)(nextEvent * 1000);
        this.ticks = 0;
        this.finishSent = false;
        // The ground sits at two thirds of the screen height: 480 gives 320.
        this.groundY = (com.oblano.FieldAccess.getScreenHeight() << 1) / 3;
        this.wave = 0;
        this.phase = 50;
        this.spawner = new AnimatedSprite(getPhase(this), 0, getGroundY(this), 0, 0, 1, 0);
        // The step is sized so the counter crosses the screen width plus 120 in nextEvent seconds,
        // using integer division; example: 30 s on a 240-wide screen gives 30000 / 360 = 83 ms.
        this.stepInterval = this.nextEvent * 1000 / (com.oblano.FieldAccess.getScreenWidth() + 120);
    }

    @Override
    public final void show() {
        // The layout is taken before the base show runs; input is then reset and menu music
        // starts.
        this.context = ObfuscatedHelpers.getContext();
        super.show();
        com.oblano.FieldAccess.resetInput();
        FieldAccessHelper.playMusic(FieldAccessHelper.getMenuMusic());
    }

    @Override
    public final void onKeyEvent(int event, int param) {
        // Event -1 sends code 2 to the game state; all other events are ignored.
        switch(event) {
        case -1:
            com.oblano.ShortArrayCipherA.sendEvent(ObfuscatedHelpers.getGameState(), (byte)2);
            break;
        default:
            break;
        }
    }

    @Override
    public final void handleSlotClick() {
        super.handleSlotClick();
    }

    @Override
    public final void handleDrag() {
        super.handleDrag();
    }

    @Override
    public final void onUpdate() {
        // The timer is updated from the start time and nextEvent before this update's time is
        // read.
        com.oblano.GameUtil.updateTimer(getStartTime(this), getHealth(this));
        FieldAccessHelper.updateTimers();
        this.now = com.oblano.GameUtil.currentTime();

        if(!ObfuscatedHelpers.isFastForward(this)) {
            // At most one step is taken per update even when several intervals have passed;
            // lastTime moves to now, so any extra intervals are lost.
            if(getNow(this) - getLastTime(this) >= getStepInterval(this)) {
                this.wave = getWave(this) + 1;
                this.lastTime = getNow(this);
            }

            // Once the deadline passes, the result is sent and the deadline moves 20 s ahead, so
            // the send repeats every 20 s instead of on every update.
            if(getDeadline(this) - com.oblano.GameUtil.currentTime() <= 0L) {
                this.deadline = com.oblano.GameUtil.currentTime() + 20000L;
                com.oblano.ShortArrayCipherA.sendEvent(ObfuscatedHelpers.getGameState(), com.oblano.FieldAccess.getResultCode(this));
            }
        }
        else {
            // Fast-forward ignores the clock and moves two pixels per update, ending when wave
            // reaches the screen width; the flag sends the result once.
            this.wave = getWave(this) + 2;
            if(!finishSent && getWave(this) >= com.oblano.FieldAccess.getScreenWidth()) {
                finishSent = true;
                this.deadline = com.oblano.GameUtil.currentTime() + 20000L;
                com.oblano.ShortArrayCipherA.sendEvent(ObfuscatedHelpers.getGameState(), com.oblano.FieldAccess.getResultCode(this));
            }
        }

        if(getSpawner(this) != null) {
            // The spawner animates and then moves to the wave count.
            UnitAccess.updateProp(getSpawner(this));
            // The sprite's x (its constructor keeps x in Entity2.width) follows the wave count, as
            // game Stage sets spawnGroup.x = counter.
            (getSpawner(this)).width = getWave(this);
        }

        // The button is removed in fast-forward or in the last 10 seconds before the deadline.
        if(ObfuscatedHelpers.isFastForward(this) || getDeadline(this) - com.oblano.GameUtil.currentTime() <= 10000L) {
            this.backdropC = null;
        }

        // The player is pinned ahead of the wave each update: wave 100 with ground 320 puts it at
        // 130, 280, facing direction 3 on frame 0.
        com.oblano.GameUtil.getPlayer().actionState = 0;
        com.oblano.GameUtil.getPlayer().frame = 0;
        com.oblano.GameUtil.getPlayer().posX = getWave(this) + 30;
        com.oblano.GameUtil.getPlayer().posY = getGroundY(this) - 40;
        com.oblano.GameUtil.getPlayer().direction = 3;
        CallGuards.updateCreature(com.oblano.GameUtil.getPlayer());
        // The base update runs after the player has been placed.
        super.onUpdate();
    }
}
