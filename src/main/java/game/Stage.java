/*
 * Runs a timed stage screen held as a static single instance. start records the start time and a
 * deadline level seconds later. It also sets a step interval so that the counter would cover the
 * screen width plus 120 in that time. Each update advances the counter, either one step per
 * elapsed interval or two per frame while Session reports skipping. The projectile and the player
 * are moved to follow the counter. The outcome is dispatched to Session's target when the deadline
 * passes or, while skipping, when the counter reaches the screen width. Guarded static getters
 * read the fields and return defaults when their check fails.
 */
package game;

public final class Stage extends BaseScreen {

    /**
     * Set by start to two thirds of the screen height; it is passed to the Projectile constructor,
     * and 40 less becomes the player's y.
     */
    private int limit;
    /**
     * Horizontal progress; every update copies it into spawnGroup.x and, plus 30, into the
     * player's x.
     */
    private int counter;
    private Projectile spawnGroup;
    public byte difficulty;
    private short level;
    /**
     * Time of the last step in the timed path; a step is taken once now minus this reaches
     * interval.
     */
    private long lastTick;
    private long startTime;
    /**
     * Deadline for dispatching the outcome; it is pushed 20000 ms ahead after each dispatch.
     */
    private long nextEvent;
    private long now;
    private long interval;
    private int index;
    private Button field;
    private static Stage instance;
    private byte phase;
    public boolean active;
    /**
     * Set only on the skipping path so that path dispatches once; the timed path does not read it.
     */
    private boolean finishSent;

    /**
     * start overwrites phase and counter, so these values only hold before the first start.
     */
    public Stage() {
        this.interval = 0L;
        this.phase = (byte) -1;
        this.difficulty = (byte) 1;
        this.counter = 1;  
    }
    
    /**
     * currentInstance() also yields null while ScreenManager.getState() is positive, and a new
     * Stage then replaces the stored one.
     */
    public static Stage getInstance() {
        if (currentInstance() == null) {
            instance = new Stage();
        }

        return currentInstance();
    }

    public final void start(short level) {   
        this.active = false;
        this.rightButton = null;
        this.leftButton = null;
        // The -1 given to the button matches the only code handleEvent reacts to.
        this.field = new Button(Renderer.getButtonLabel(), -1, this);
        // getField returns null unless Toolkit status is positive, which leaves no center button.
        this.centerButton = getField((Object) this);
        this.startTime = game.com.oblano.Kernel.currentTime();
        this.level = level;
        // For example, level 30 puts the deadline 30000 ms after start.
        this.nextEvent = getStartTime((Object) this) + (long) level * 1000L;
        this.index = 0;
        // For example, height 320 gives 640 / 3 = 213 with integer division.
        this.limit = 2 * game.com.oblano.Device.getHeight() / 3;
        this.counter = 0;
        this.finishSent = false;
        this.phase = (byte) 50;

        this.spawnGroup = new Projectile(getPhase((Object) this), 0, getLimit((Object) this), 0, 0, 1, 0);
        // For example, level 30 and width 240 give 30000 / 360 = 83 ms per step, so 360 steps take
        // about 29.9 s. Level 0 gives interval 0, so the timed path steps on every update.
        this.interval = (long) level * 1000L / (long)(game.com.oblano.Device.getWidth() + 120);
    }

    @Override
    public final void update() {
        // n_comboidx stays 0 throughout, so it adds nothing to positions and sets both player
        // velocities to 0.
        int n_comboidx = 0;
        int position;
        game.com.oblano.Kernel.updateTimer(getStartTime((Object) this), getLevel((Object) this));
               
        Engine.tick();

        now = game.com.oblano.Kernel.currentTime();

        if (!Session.isSkipping(this)) {
            long delta = getNow((Object) this) - getLastTick((Object) this);

            // Advance one step each time the interval has passed
            if (delta >= getInterval((Object) this)) {
                // At most one step is taken per update even if several intervals passed, because
                // lastTick jumps to now.
                counter = getCounter((Object) this) + 1;
                lastTick = getNow((Object) this);
            }

            delta = getNextEvent((Object) this) - game.com.oblano.Kernel.currentTime();
            
            if (delta <= 0 ) {
            	// Moving the deadline 20 s ahead stops this branch from firing on every frame; it
            	// fires again only if the screen is still running 20 s later.
            	this.nextEvent = game.com.oblano.Kernel.currentTime() + 20000L;
            	game.com.oblano.Support.dispatch(Session.getTarget(), game.com.oblano.Device.getOutcome(this));
            }
        } else {
            // Skipping: move faster and finish once past the screen width
            counter = getCounter((Object) this) + 2;
            position = getCounter((Object) this) + n_comboidx;

            // For example, with width 240 and counter starting at 0, two per frame reaches 240
            // after 120 skipping updates.
            if (!finishSent && position >= game.com.oblano.Device.getWidth()) {
            	// Same 20 s push as the timed path; the flag keeps the finish to a single send.
            	finishSent = true;
            	this.nextEvent = game.com.oblano.Kernel.currentTime() + 20000L;
            	game.com.oblano.Support.dispatch(Session.getTarget(), game.com.oblano.Device.getOutcome(this));
            }
        }

        if (getSpawnGroup((Object) this) != null) {
            Renderer.updateProjectile(getSpawnGroup((Object) this));
            getSpawnGroup((Object) this).x = getCounter((Object) this);
        }

        // The center button is removed while skipping or within 10 s of the deadline, and update
        // never brings it back.
        if (Session.isSkipping(this) || getNextEvent((Object) this) - game.com.oblano.Kernel.currentTime() <= 10000L) {
            this.centerButton = null;
        }

        game.com.oblano.Kernel.getPlayer().velocityX = n_comboidx;
        game.com.oblano.Kernel.getPlayer().velocityY = n_comboidx;
        // The player follows the counter 30 pixels ahead, 40 pixels above limit, in state 3,
        // before the base update runs.
        game.com.oblano.Kernel.getPlayer().posX = getCounter((Object) this) + n_comboidx + 30;
        game.com.oblano.Kernel.getPlayer().posY = getLimit((Object) this) - 40;
        game.com.oblano.Kernel.getPlayer().state = 3;
        Toolkit.updateActor(game.com.oblano.Kernel.getPlayer());

        super.update();
    }

    public static Stage currentInstance() {
        // The instance is returned only while ScreenManager.getState() is zero or negative;
        // otherwise the result is null.
        return ScreenManager.getState() <= 0 ? instance : null;
    }

    @Override
    public final void onLoad() {
        // backdrop is assigned before super.onLoad so the base class sees it.
        this.backdrop = Session.getBackdrop();
        super.onLoad();
        game.com.oblano.Device.clearInput();
        Engine.playTrack(Engine.getTrack());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
    	super.onPause();
    }

    // Guarded accessors: each yields a default value when its check fails
    public static int getCounter(Object var0) {
        return Flags.getValue() <= 0 ? ((Stage)var0).counter : 0;
    }

    public static long getInterval(Object var0) {
        return Session.getPhase() <= 0 ? ((Stage)var0).interval : 0L;
    }

    public static short getLevel(Object var0) {
        return Renderer.getState() >= 0 ? ((Stage)var0).level : 0;
    }

    public static long getLastTick(Object var0) {
        // This needs Flags.getValue() below zero while getCounter also accepts zero, so at zero
        // the counter reads but lastTick reads 0.
        return Flags.getValue() < 0 ? ((Stage)var0).lastTick : 0L;
    }

    public static Projectile getSpawnGroup(Object var0) {
        return Engine.getMode() <= 0 ? ((Stage)var0).spawnGroup : null;
    }

    public static long getNextEvent(Object var0) {
        return game.com.oblano.Kernel.getState() >= 0 ? ((Stage)var0).nextEvent : 0L;
    }

    public static int getLimit(Object var0) {
        return Flags.getValue() <= 0 ? ((Stage)var0).limit : 0;
    }

    public static byte getPhase(Object var0) {
        return game.com.oblano.Device.getStatus() > 0 ? ((Stage)var0).phase : 0;
    }

    public static long getStartTime(Object var0) {
        return Engine.getMode() < 0 ? ((Stage)var0).startTime : 0L;
    }

    public static long getNow(Object var0) {
        return Renderer.getState() > 0 ? ((Stage)var0).now : 0L;
    }

    @Override
    public final void handleEvent(int code, int value) {
        // Only code -1 is handled, by dispatching byte 2 to Session's target; other codes are
        // ignored.
        switch(code) {
        case -1:           
        	game.com.oblano.Support.dispatch(Session.getTarget(), (byte)2);
        }
    }

    public static Button getField(Object var0) {
        return Toolkit.getStatus() > 0 ? ((Stage)var0).field : null;
    }

    public static void clears() {
        // After this, the next getInstance builds a fresh Stage.
        instance = null;
    }

    @Override
    public final void render(Graphics2 graphics) {
        if (ScreenManager.getCurrent() == this) {
            // Drawing only happens while this is the current screen. The order is a full-screen
            // fill, then background, projectile, player, overlay, and finally the base screen on
            // top.
            game.com.oblano.Kernel.setColor(graphics, -13286542);
            ScreenManager.fillRect(graphics, 0, 0, game.com.oblano.Device.getWidth(), game.com.oblano.Device.getHeight());
            game.com.oblano.Kernel.drawBackground(graphics);
            if (getSpawnGroup((Object) this) != null) {
                game.com.oblano.Support.drawProjectile(getSpawnGroup((Object) this), graphics);
            }

            game.com.oblano.Kernel.drawActor(game.com.oblano.Kernel.getPlayer(), graphics, -1);
            Session.drawOverlay(graphics);
            super.render(graphics);
        }
    }

    static {
        // Registers the class under id 67; cinitclone sets nothing for this class.
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
