package unnamed;

import com.oblano.DialogRenderer;
import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.GraphicsUtil;
import com.oblano.Menus;
import com.oblano.ShortArrayCipherA;


/**
 * Minimap screen that grows its frame from the minimum size toward the map size, shows map
 * markers, then shrinks back before returning to the parent screen.
 */
public final class SelectionSprite extends BaseScreen {
    // The minimap's marker icons; read through com.oblano.Accessors.getIcons.
    public static TileSprite icons;
    private int currentX;

    private int currentY;

    private int targetX;

    private int targetY;

    private int stepX;

    private int stepY;
    private int speed;
    private MotionState bounds = new MotionState();
    private Button effect;
    private Image2 icon;
    /**
     * State -1 is growing, 0 is fully open, 1 is shrinking and 2 is leaving; start resets it to
     * -1.
     */
    private byte state = -1;
    private boolean active = true;

    /**
     * Creates the instance on first use, stored in GameController.profileScreen (game GameScreen5.inputs),
     * and returns it through IntCodec.getSelector.
     */
    public static SelectionSprite getInstance() {
        if (IntCodec.getSelector() == null) GameController.profileScreen = new SelectionSprite();
        return IntCodec.getSelector();
    }

    @Override
    public final void drawOverlay(GraphicsPainter g) {
        GraphicsUtil.paintScreen(ShortArrayCipherA.getReturnScreen(this), g);
        if (Accessors.isOverlayVisible(WorldAccess.hud(), FieldAccessHelper.getMapId(ShortArrayCipherA.currentMap()))) {
            IntCodec.resetTranslation(g);
            Engine.setClip(g, 0, 0, FieldAccess.screenWidth(), FieldAccess.screenHeight());
        }
        // Sizes in tiles are multiplied by speed to get pixels; the frame is anchored to the right
        // edge, and outside compact mode also to the bottom with a 3 and 23 pixel inset.
        if (ObfuscatedHelpers.isCompact()) Menus.translate(g, FieldAccess.screenWidth() - getCurrentX(this) * getSpeed(this), 0); else Menus.translate(g, FieldAccess.screenWidth() - getCurrentX(this) * getSpeed(this) - 3, FieldAccess.screenHeight() - 23 - getCurrentY(this) * getSpeed(this));
        DialogRenderer.setColor(g, -9164782);
        // Three nested fills, each one pixel smaller on every side, draw a three-colour border
        // around the map area.
        Accessors.fillRect(g, -3, -3, getCurrentX(this) * getSpeed(this) + 6, getCurrentY(this) * getSpeed(this) + 6);
        DialogRenderer.setColor(g, -470164);
        Accessors.fillRect(g, -2, -2, getCurrentX(this) * getSpeed(this) + 4, getCurrentY(this) * getSpeed(this) + 4);
        DialogRenderer.setColor(g, -12052464);
        Accessors.fillRect(g, -1, -1, getCurrentX(this) * getSpeed(this) + 2, getCurrentY(this) * getSpeed(this) + 2);
        // Clipping to the inner area keeps the map image and markers from drawing over the border
        // while the frame is still growing.
        com.oblano.Accessors.setClip(g, 0, 0, getCurrentX(this) * getSpeed(this), getCurrentY(this) * getSpeed(this));
        if (getIcon(this) != null) Accessors.drawImage(g, getIcon(this), 0, 0, 0);
        if (ObfuscatedHelpers.getMapMode() == 2) for (int i = 0; i < ShortArrayCipherA.size(Accessors.getCreatures()); i++) {
            Creature2 object = (Creature2) FieldAccess.elementAt(Accessors.getCreatures(), i);
            // World coordinates become minimap pixels by dividing by tile size, then scaling by
            // speed; for example x 160 with tile size 16 and speed 3 gives 30.
            if (ObfuscatedHelpers.getKind(object) == 1) FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), 11, Assets.getX(object) / com.oblano.Toolkit.getTileSize() * getSpeed(this), ShortArrayCipherA.getY(object) / com.oblano.Toolkit.getTileSize() * getSpeed(this), 0, 3, g);
        }
        for (int i = 0; i < ShortArrayCipherA.size(Accessors.getMarkers()); i++) {
            Actor event = (Actor) FieldAccess.elementAt(Accessors.getMarkers(), i);
            FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), ObfuscatedHelpers.markerTypeOf(event) + 4, FieldAccess.positionX(event) / com.oblano.Toolkit.getTileSize() * getSpeed(this), ObfuscatedHelpers.positionY(event) / com.oblano.Toolkit.getTileSize() * getSpeed(this), 0, 3, g);
        }
        // Action 4 uses marker frame 9 in place of the direction frame.
        FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), GuardedAccessors.getAnimState(com.oblano.Accessors.player()) == 4 ? 9 : GuardedAccessors.getDirection(com.oblano.Accessors.player()), Assets.getX(com.oblano.Accessors.player()) / com.oblano.Toolkit.getTileSize() * getSpeed(this), ShortArrayCipherA.getY(com.oblano.Accessors.player()) / com.oblano.Toolkit.getTileSize() * getSpeed(this), 0, 3, g);
        DialogRenderer.setColor(g, -16776961);
        if (Ui.currentGroup() != null) for (int i = 0; i < ShortArrayCipherA.size(FieldAccess.getParent(Ui.currentGroup())); i++) {
            Item2 item = (Item2) FieldAccess.elementAt(FieldAccess.getParent(Ui.currentGroup()), i);
            // Only group items owned by someone other than the player and lying on the current map
            // get a marker.
            if (GuardedAccessors.compare(FieldAccess.getOwnerName(item), IntCodec.getDisplayName(com.oblano.Accessors.player())) != 0 && ShortArrayCipherA.getItemMapId(item) == FieldAccessHelper.getMapId(ShortArrayCipherA.currentMap())) FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), 10, ShortArrayCipherA.getItemX(item) / com.oblano.Toolkit.getTileSize() * getSpeed(this), Accessors.getItemY(item) / com.oblano.Toolkit.getTileSize() * getSpeed(this), 0, 3, g);
        }
        if (Shared.selection() != null && com.oblano.Accessors.getTargetMapId(Shared.selection()) == FieldAccessHelper.getMapId(ShortArrayCipherA.currentMap())) {
            int cursorX = Accessors.getTargetX(Shared.selection());
            int cursorY = Accessors.getTargetY(Shared.selection());
            // Keep the target cursor inside the minimap frame
            int x = (cursorX < GuardedAccessors.getLeft(getBounds(this)) + 3) ? GuardedAccessors.getLeft(getBounds(this)) + 3 : cursorX;
            int clampedX = (x > GuardedAccessors.getLeft(getBounds(this)) + getCurrentX(this) * getSpeed(this) - 3) ? GuardedAccessors.getLeft(getBounds(this)) + getCurrentX(this) * getSpeed(this) - 3 : x;
            int y = (cursorY < Accessors.getTop(getBounds(this)) + 3) ? Accessors.getTop(getBounds(this)) + 3 : cursorY;
            int clampedY = (y > Accessors.getTop(getBounds(this)) + getCurrentY(this) * getSpeed(this) - 3) ? Accessors.getTop(getBounds(this)) + getCurrentY(this) * getSpeed(this) - 3 : y;
            // The cursor frame advances once every two ticks and wraps at the sprite's frame
            // count.
            FieldAccess.drawSprite(FieldAccess.getCursorSprite(), Bounds.ticks() / 2 % Bounds.frameCountOf(FieldAccess.getCursorSprite()), clampedX, clampedY, 0, 3, g);
        }
        // Translation is reset before the overlay so it is drawn in screen coordinates.
        IntCodec.resetTranslation(g);
        if (Accessors.isOverlayVisible(WorldAccess.hud(), FieldAccessHelper.getMapId(ShortArrayCipherA.currentMap()))) Accessors.paintOverlay(WorldAccess.hud(), g, 10, 40, 20, 20);
        IntCodec.paintOverlayBar(FieldAccessHelper.getOverlay(), g, FieldAccess.screenWidth(), 0);
    }

    @Override
    public final void show() {
        // Starts from the minimum size and grows toward the map size, capped at the screen size
        // less the margin.
        active = true;
        // The screen to go back to (ShortArrayCipherA.getReturnScreen reads it in state 2).
        parent = ObfuscatedHelpers.getMenu();
        effect = new Button(ObfuscatedHelpers.getBackLabel(), -1, this);
        currentX = ShortArrayCipherA.widthOf(Accessors.getMinSize());
        currentY = FieldAccess.heightOf(Accessors.getMinSize());
        targetX = CallGuards.columnsOf(ShortArrayCipherA.currentMap());
        targetY = Accessors.getMapHeight(ShortArrayCipherA.currentMap());
        if (getTargetX(this) > FieldAccess.screenWidth() - View.horizontalMargin()) this.targetX = FieldAccess.screenWidth() - View.horizontalMargin();
        if (getTargetY(this) > FieldAccess.screenHeight() - View.horizontalMargin()) this.targetY = FieldAccess.screenHeight() - View.horizontalMargin();
        // The step is one fifth of the gap, so growing takes about five updates; the step is at
        // least 1 so a small gap still closes.
        this.stepX = Math.max(1, (getTargetX(this) - getCurrentX(this)) / 5);
        this.stepY = Math.max(1, (getTargetY(this) - getCurrentY(this)) / 5);
        if (ObfuscatedHelpers.isCompact()) {
            this.speed = 3;
            this.icon = com.oblano.Accessors.createMapImage(getSpeed(this));
        } else {
            this.speed = FieldAccess.getScale();
            this.icon = ObfuscatedHelpers.getMapImage();
        }
        // State is set before super.start so the screen begins in the growing state.
        this.state = -1;
        super.show();
        // When there is nothing to grow the screen is marked inactive, so key -1 leads straight to
        // state 2.
        if (getCurrentX(this) >= getTargetX(this) && getCurrentY(this) >= getTargetY(this)) this.active = false;
    }

    @Override
    public final void onKeyEvent(int key, int t) {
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
    public final void onUpdate() {
        // State 2 drops the map image and hands the display back to the parent screen.
        if (getState(this) == 2) {
            icon = null;
            ObfuscatedHelpers.showScreen(ShortArrayCipherA.getReturnScreen(this));
        } else if (getState(this) == 1) {
            if (getCurrentX(this) > ShortArrayCipherA.widthOf(Accessors.getMinSize())) {
                // Shrinking uses twice the growth step, so closing takes about half as many
                // updates as opening.
                currentX = getCurrentX(this) - (getStepX(this) << 1);
                if (getCurrentX(this) <= ShortArrayCipherA.widthOf(Accessors.getMinSize())) {
                    currentX = ShortArrayCipherA.widthOf(Accessors.getMinSize());
                    // Whichever axis reaches the minimum first sets state 2, so the other axis may
                    // not finish shrinking.
                    state = 2;
                }
            }
            if (getCurrentY(this) > FieldAccess.heightOf(Accessors.getMinSize())) {
                currentY = getCurrentY(this) - (getStepY(this) << 1);
                if (getCurrentY(this) <= FieldAccess.heightOf(Accessors.getMinSize())) {
                    currentY = FieldAccess.heightOf(Accessors.getMinSize());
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
        ScreenAccessors.updateScreen(ShortArrayCipherA.getReturnScreen(this));
        // Only the first pressed key presses the back button; that key is then cleared so one
        // press does not fire again.
        for (int i = 0; i < ShortArrayCipherA.getKeyPressed().length; i++) {
            if (ShortArrayCipherA.getKeyPressed()[i]) {
                CallGuards.pressButton(getEffect(this));
                GuardedAccessors.clearKey(i);
                break;
            }
        }
    }

    @Override
    public final void onLeave() {
        if (ShortArrayCipherA.isBackPressed()) CallGuards.pressButton(getEffect(this));
    }

    // The field getters below read only when their guard check passes
    public static int getCurrentX(Object o) {
        int currentX1 = 0;
        if (FieldAccess.getGuardValue() > 0) currentX1 = ((SelectionSprite) o).currentX;
        return currentX1;
    }

    public static int getCurrentY(Object o) {
        int currentY1 = 0;
        if (Accessors.guard() <= 0) currentY1 = ((SelectionSprite) o).currentY;
        return currentY1;
    }

    public static int getTargetX(Object o) {
        int targetX1 = 0;
        if (FieldAccess.getGuardValue() > 0) targetX1 = ((SelectionSprite) o).targetX;
        return targetX1;
    }

    public static int getTargetY(Object o) {
        int targetY1 = 0;
        if (XorKey.guard() < 0) targetY1 = ((SelectionSprite) o).targetY;
        return targetY1;
    }

    public static int getStepX(Object o) {
        int stepX1 = 0;
        if (com.oblano.Accessors.guard() > 0) stepX1 = ((SelectionSprite) o).stepX;
        return stepX1;
    }

    public static int getStepY(Object o) {
        int stepY1 = 0;
        if (ObfuscatedHelpers.getMode() < 0) stepY1 = ((SelectionSprite) o).stepY;
        return stepY1;
    }

    public static boolean isActive(Object o) {
        boolean active1 = false;
        if (FieldAccess.getGuardValue() >= 0) active1 = ((SelectionSprite) o).active;
        return active1;
    }

    public static byte getState(Object o) {
        byte state1 = 0;
        if (FieldAccess.getGuardValue() >= 0) state1 = ((SelectionSprite) o).state;
        return state1;
    }

    public static int getSpeed(Object o) {
        int speed1 = 0;
        if (com.oblano.Accessors.guard() > 0) speed1 = ((SelectionSprite) o).speed;
        return speed1;
    }

    public static MotionState getBounds(Object o) {
        MotionState bounds1 = null;
        if (Accessors.guard() < 0) bounds1 = ((SelectionSprite) o).bounds;
        return bounds1;
    }

    public static Image2 getIcon(Object o) {
        Image2 icon1 = null;
        if (FieldAccess.getGuardValue() > 0) icon1 = ((SelectionSprite) o).icon;
        return icon1;
    }

    public static Button getEffect(Object o) {
        Button effect1 = null;
        if (com.oblano.Accessors.guard() > 0) effect1 = ((SelectionSprite) o).effect;
        return effect1;
    }
}
