package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Minimap screen that grows its frame from the minimum size toward the map size, shows map
 * markers, then shrinks back before returning to the parent screen.
 */
public final class Selector extends BaseScreen {
    private int currentX;

    private int currentY;

    private int targetX;

    private int targetY;

    private int stepX;

    private int stepY;
    private int speed;
    private Mover bounds = new Mover();
    private Button effect;
    private ImageUtil icon;
    /**
     * State -1 is growing, 0 is fully open, 1 is shrinking and 2 is leaving; start resets it to
     * -1.
     */
    private byte state = -1;
    private boolean active = true;

    /**
     * Creates the instance on first use, stored through GameScreen5.inputs, and returns it through
     * ValueAccessors2.getSelector.
     */
    public static Selector getInstance() {
        if (ValueAccessors2.getSelector() == null) GameScreen5.inputs = new Selector();
        return ValueAccessors2.getSelector();
    }

    @Override
    public final void paint(Graphics2 g) {
        StaticAccessors.paintScreen(ValueAccessors.getParent(this), g);
        if (Checks.isOverlayVisible(Strings.getOverlay(), Strings.getMapId(ValueAccessors.getMap()))) {
            ValueAccessors2.resetTranslation(g);
            ValueAccessors.setClip(g, 0, 0, StaticAccessors.getScreenWidth(), StaticAccessors.getScreenHeight());
        }
        // Sizes in tiles are multiplied by speed to get pixels; the frame is anchored to the right
        // edge, and outside compact mode also to the bottom with a 3 and 23 pixel inset.
        if (Settings.isCompact()) ValueAccessors.translate(g, StaticAccessors.getScreenWidth() - getCurrentX(this) * getSpeed(this), 0); else ValueAccessors.translate(g, StaticAccessors.getScreenWidth() - getCurrentX(this) * getSpeed(this) - 3, StaticAccessors.getScreenHeight() - 23 - getCurrentY(this) * getSpeed(this));
        FieldAccessor.setColor(g, -9164782);
        // Three nested fills, each one pixel smaller on every side, draw a three-colour border
        // around the map area.
        Checks.fillRect(g, -3, -3, getCurrentX(this) * getSpeed(this) + 6, getCurrentY(this) * getSpeed(this) + 6);
        FieldAccessor.setColor(g, -470164);
        Checks.fillRect(g, -2, -2, getCurrentX(this) * getSpeed(this) + 4, getCurrentY(this) * getSpeed(this) + 4);
        FieldAccessor.setColor(g, -12052464);
        Checks.fillRect(g, -1, -1, getCurrentX(this) * getSpeed(this) + 2, getCurrentY(this) * getSpeed(this) + 2);
        // Clipping to the inner area keeps the map image and markers from drawing over the border
        // while the frame is still growing.
        FieldAccessor.clipRect(g, 0, 0, getCurrentX(this) * getSpeed(this), getCurrentY(this) * getSpeed(this));
        if (getIcon(this) != null) Checks.drawImage(g, getIcon(this), 0, 0, 0);
        if (Settings.getMapMode() == 2) for (int i = 0; i < ValueAccessors.size(Checks.getObjects()); i++) {
            GameObject object = (GameObject) StaticAccessors.elementAt(Checks.getObjects(), i);
            // World coordinates become minimap pixels by dividing by tile size, then scaling by
            // speed; for example x 160 with tile size 16 and speed 3 gives 30.
            if (Settings.getKind(object) == 1) StaticAccessors.drawFrame(FieldAccessor.getMarkerSprite(), 11, Assets.getX(object) / StaticAccessors.getTileSize() * getSpeed(this), ValueAccessors.getY(object) / StaticAccessors.getTileSize() * getSpeed(this), 0, 3, g);
        }
        for (int i = 0; i < ValueAccessors.size(Checks.getEvents()); i++) {
            EventRecord event = (EventRecord) StaticAccessors.elementAt(Checks.getEvents(), i);
            StaticAccessors.drawFrame(FieldAccessor.getMarkerSprite(), Settings.getEventType(event) + 4, StaticAccessors.getEventX(event) / StaticAccessors.getTileSize() * getSpeed(this), Settings.getEventY(event) / StaticAccessors.getTileSize() * getSpeed(this), 0, 3, g);
        }
        // Action 4 uses marker frame 9 in place of the direction frame.
        StaticAccessors.drawFrame(FieldAccessor.getMarkerSprite(), Assets.getAction(FieldAccessor.getPlayer()) == 4 ? 9 : Assets.getDirection(FieldAccessor.getPlayer()), Assets.getX(FieldAccessor.getPlayer()) / StaticAccessors.getTileSize() * getSpeed(this), ValueAccessors.getY(FieldAccessor.getPlayer()) / StaticAccessors.getTileSize() * getSpeed(this), 0, 3, g);
        FieldAccessor.setColor(g, -16776961);
        if (Checks.getGroup() != null) for (int i = 0; i < ValueAccessors.size(StaticAccessors.getItems(Checks.getGroup())); i++) {
            Item2 item = (Item2) StaticAccessors.elementAt(StaticAccessors.getItems(Checks.getGroup()), i);
            // Only group items owned by someone other than the player and lying on the current map
            // get a marker.
            if (Assets.compareNames(StaticAccessors.getOwnerName(item), ValueAccessors2.getDisplayName(FieldAccessor.getPlayer())) != 0 && ValueAccessors.getItemMapId(item) == Strings.getMapId(ValueAccessors.getMap())) StaticAccessors.drawFrame(FieldAccessor.getMarkerSprite(), 10, ValueAccessors.getItemX(item) / StaticAccessors.getTileSize() * getSpeed(this), Assets.getItemY(item) / StaticAccessors.getTileSize() * getSpeed(this), 0, 3, g);
        }
        if (StaticAccessors.getTarget() != null && FieldAccessor.getTargetMapId(StaticAccessors.getTarget()) == Strings.getMapId(ValueAccessors.getMap())) {
            int cursorX = FieldAccessor.getTargetX(StaticAccessors.getTarget());
            int cursorY = Checks.getTargetY(StaticAccessors.getTarget());
            // Keep the target cursor inside the minimap frame
            int x = (cursorX < Assets.getLeft(getBounds(this)) + 3) ? Assets.getLeft(getBounds(this)) + 3 : cursorX;
            int clampedX = (x > Assets.getLeft(getBounds(this)) + getCurrentX(this) * getSpeed(this) - 3) ? Assets.getLeft(getBounds(this)) + getCurrentX(this) * getSpeed(this) - 3 : x;
            int y = (cursorY < Checks.getTop(getBounds(this)) + 3) ? Checks.getTop(getBounds(this)) + 3 : cursorY;
            int clampedY = (y > Checks.getTop(getBounds(this)) + getCurrentY(this) * getSpeed(this) - 3) ? Checks.getTop(getBounds(this)) + getCurrentY(this) * getSpeed(this) - 3 : y;
            // The cursor frame advances once every two ticks and wraps at the sprite's frame
            // count.
            StaticAccessors.drawFrame(StaticAccessors.getCursorSprite(), Settings.getTick() / 2 % Settings.getFrameCount(StaticAccessors.getCursorSprite()), clampedX, clampedY, 0, 3, g);
        }
        // Translation is reset before the overlay so it is drawn in screen coordinates.
        ValueAccessors2.resetTranslation(g);
        if (Checks.isOverlayVisible(Strings.getOverlay(), Strings.getMapId(ValueAccessors.getMap()))) Checks.paintOverlay(Strings.getOverlay(), g, 10, 40, 20, 20);
        ValueAccessors2.paintOverlayBar(Strings.getOverlay(), g, StaticAccessors.getScreenWidth(), 0);
    }

    @Override
    public final void start() {
        // Starts from the minimum size and grows toward the map size, capped at the screen size
        // less the margin.
        active = true;
        menu = Settings.getMenu();
        effect = new Button(Settings.getBackLabel(), -1, this);
        currentX = ValueAccessors.getWidth(Checks.getMinSize());
        currentY = StaticAccessors.getHeight(Checks.getMinSize());
        targetX = ValueAccessors2.getMapWidth(ValueAccessors.getMap());
        targetY = Checks.getMapHeight(ValueAccessors.getMap());
        if (getTargetX(this) > StaticAccessors.getScreenWidth() - Checks.getMargin()) this.targetX = StaticAccessors.getScreenWidth() - Checks.getMargin();
        if (getTargetY(this) > StaticAccessors.getScreenHeight() - Checks.getMargin()) this.targetY = StaticAccessors.getScreenHeight() - Checks.getMargin();
        // The step is one fifth of the gap, so growing takes about five updates; when the gap is
        // under 5 the step is 0 and the size does not change.
        this.stepX = (getTargetX(this) - getCurrentX(this)) / 5;
        this.stepY = (getTargetY(this) - getCurrentY(this)) / 5;
        if (Settings.isCompact()) {
            this.speed = 3;
            this.icon = FieldAccessor.createMapImage(getSpeed(this));
        } else {
            this.speed = Checks.getScale();
            this.icon = Settings.getMapImage();
        }
        // State is set before super.start so the screen begins in the growing state.
        this.state = -1;
        super.start();
        // When there is nothing to grow the screen is marked inactive, so key -1 leads straight to
        // state 2.
        if (getCurrentX(this) == getTargetX(this) && getCurrentY(this) == getTargetY(this)) this.active = false;
    }

    @Override
    public final void onKey(int key, int t) {
        switch (key) {
            case -1:
                // While inactive, key -1 leaves at once; while active it only starts the shrink
                // once fully open (state 0).
                if (!isActive(this)) {
                    state = 2;
                    break;
                }
                if (getState(this) == 0) state = 1;
                break;
        }
    }

    @Override
    public final void update() {
        // State 2 drops the map image and hands the display back to the parent screen.
        if (getState(this) == 2) {
            icon = null;
            Settings.showScreen(ValueAccessors.getParent(this));
        } else if (getState(this) == 1) {
            if (getCurrentX(this) > ValueAccessors.getWidth(Checks.getMinSize())) {
                // Shrinking uses twice the growth step, so closing takes about half as many
                // updates as opening.
                currentX = getCurrentX(this) - (getStepX(this) << 1);
                if (getCurrentX(this) <= ValueAccessors.getWidth(Checks.getMinSize())) {
                    currentX = ValueAccessors.getWidth(Checks.getMinSize());
                    // Whichever axis reaches the minimum first sets state 2, so the other axis may
                    // not finish shrinking.
                    state = 2;
                }
            }
            if (getCurrentY(this) > StaticAccessors.getHeight(Checks.getMinSize())) {
                currentY = getCurrentY(this) - (getStepY(this) << 1);
                if (getCurrentY(this) <= StaticAccessors.getHeight(Checks.getMinSize())) {
                    currentY = StaticAccessors.getHeight(Checks.getMinSize());
                    state = 2;
                }
            }
        } else {
            if (getCurrentX(this) < getTargetX(this)) {
                currentX = getCurrentX(this) + getStepX(this);
                if (getCurrentX(this) >= getTargetX(this)) {
                    currentX = getTargetX(this);
                    // Reaching the target on either axis moves to state 0; the other axis keeps
                    // growing on later updates because this branch runs for every state other than
                    // 1 and 2.
                    state = 0;
                }
            }
            if (getCurrentY(this) < getTargetY(this)) {
                currentY = getCurrentY(this) + getStepY(this);
                if (getCurrentY(this) >= getTargetY(this)) {
                    currentY = getTargetY(this);
                    state = 0;
                }
            }
        }
        Checks.updateScreen(ValueAccessors.getParent(this));
        // Only the first pressed key presses the back button; that key is then cleared so one
        // press does not fire again.
        for (int i = 0; i < ValueAccessors.getKeyStates().length; i++) {
            if (ValueAccessors.getKeyStates()[i]) {
                ValueAccessors2.pressButton(getEffect(this));
                Assets.clearKey(i);
                break;
            }
        }
    }

    @Override
    public final void release() {
        if (ValueAccessors.isBackPressed()) ValueAccessors2.pressButton(getEffect(this));
    }

    // The field getters below read only when their guard check passes
    public static int getCurrentX(Object o) {
        int currentX1 = 0;
        if (StaticAccessors.flagValue() > 0) currentX1 = ((Selector) o).currentX;
        return currentX1;
    }

    public static int getCurrentY(Object o) {
        int currentY1 = 0;
        if (Checks.flagValue() <= 0) currentY1 = ((Selector) o).currentY;
        return currentY1;
    }

    public static int getTargetX(Object o) {
        int targetX1 = 0;
        if (StaticAccessors.flagValue() > 0) targetX1 = ((Selector) o).targetX;
        return targetX1;
    }

    public static int getTargetY(Object o) {
        int targetY1 = 0;
        if (Constants.flagValue() < 0) targetY1 = ((Selector) o).targetY;
        return targetY1;
    }

    public static int getStepX(Object o) {
        int stepX1 = 0;
        if (FieldAccessor.flagValue() > 0) stepX1 = ((Selector) o).stepX;
        return stepX1;
    }

    public static int getStepY(Object o) {
        int stepY1 = 0;
        if (Settings.flagValue() < 0) stepY1 = ((Selector) o).stepY;
        return stepY1;
    }

    public static boolean isActive(Object o) {
        boolean active1 = false;
        if (StaticAccessors.flagValue() >= 0) active1 = ((Selector) o).active;
        return active1;
    }

    public static byte getState(Object o) {
        byte state1 = 0;
        if (StaticAccessors.flagValue() >= 0) state1 = ((Selector) o).state;
        return state1;
    }

    public static int getSpeed(Object o) {
        int speed1 = 0;
        if (FieldAccessor.flagValue() > 0) speed1 = ((Selector) o).speed;
        return speed1;
    }

    public static Mover getBounds(Object o) {
        Mover bounds1 = null;
        if (Checks.flagValue() < 0) bounds1 = ((Selector) o).bounds;
        return bounds1;
    }

    public static ImageUtil getIcon(Object o) {
        ImageUtil icon1 = null;
        if (StaticAccessors.flagValue() > 0) icon1 = ((Selector) o).icon;
        return icon1;
    }

    public static Button getEffect(Object o) {
        Button effect1 = null;
        if (FieldAccessor.flagValue() > 0) effect1 = ((Selector) o).effect;
        return effect1;
    }
}
