/*
 * A map actor tied to a team tile and a unit kind: it draws an animated sprite from the team
 * tile's image, runs per-tick updates, and opens menus listing pieces from four groups whose owner
 * equals its kind. The constructor places the actor, registers its area with the world and picks
 * reload timings by kind. render and drawOverlays derive frame sizes from the team image. onIdle
 * builds the top menu, whose buttons return through onClick with ids 4 and 5; id 5 builds a
 * submenu whose buttons carry group ids 0 to 3 and a position in that group. The static getters
 * read a field only when a global guard passes and otherwise return 0, and frameIds supplies the
 * menu titles decoded by buildString and buildLabel.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

/**
 * Source values for the menu titles; set by cinitclone, nulled by clears, read through rowOffset.
 */
public final class Unit2 extends Actor2 { private static short[] frameIds;
    /**
     * Both stay -1 unless the kind matches a case in the constructor; the periodic scan in
     * onUpdate only runs when reloadTime is 44.
     */
    private int reloadTime = -1, maxReloadTime = -1;
    /**
     * Index of the tile whose image holds the sprite; render skips the sprite when this is -1.
     */
    private short team;
    /**
     * Overlay crop size, worked out on the first overlay draw and capped at 26 each way.
     */
    private int height;
    /**
     * level3 is the number of animation frames stacked in the team image; render takes tick modulo
     * it and both draw methods divide by it, so it must be non-zero.
     */
    private int width, level3;
    static { Static.regClass(97); cinitclone(); }

    /**
     * homeX is set 12 to the right of x, the world area is registered starting 24 above y with
     * size w by h, and remaining2 starts at its maximum of 100.
     */
    public Unit2(String displayName, String chatPrefix, byte flags, byte team, short x, short y, byte w, byte h, byte level) { this.displayName = displayName;
        this.chatPrefix = chatPrefix;
        this.extraFlags = flags;
        this.team = (short) team;
        homeX = x + 12; homeY = y;
        this.level3 = level;
        remaining2 = 100;
        maxRemaining2 = 100;
        anchor = 0;
        StringCodec.registerArea(FieldReader.getWorld(), x, y - 24, w, h);
        // Kinds -36, -20 and -3 get reloadTime 44 and kinds -21 and -5 get 43, both with a period
        // of 150; any other kind keeps -1.
        switch (GuardedAccess.getKind(this)) {
        case -36:
        case -20:
        case -3:
            reloadTime = 44;
            maxReloadTime = 150;
            break;

        case -21:
        case -5:
            reloadTime = 43;
            maxReloadTime = 150;
            break;
        }
    }

    /**
     * The animation row is (tick / 7 % level) times the actor height, so each frame lasts 7 ticks:
     * with 4 frames, tick 30 gives 30 / 7 = 4, 4 % 4 = 0, the top frame. Frame sizes are filled in
     * only while the frame width is still 0.
     */
    @Override
    public final void render(TileCanvas g){ if (getTeam(this) != -1) {
            Tile teamTile = ObfuscatedStringConfig.getTile(getTeam(this));
            if (ObfuscatedStringConfig.getImage(teamTile) != null) {
                if (ObjectAccessors.getFrameWidth(this) == 0) { drawHeight = getImageHeight(GuardedAccess.getImage(ObfuscatedStringConfig.getImage(teamTile))) / getLevel(this);
                    anchor2 = getImageWidth(GuardedAccess.getImage(ObfuscatedStringConfig.getImage(teamTile)));
                }
                StringLookup.drawRegion(g, ObfuscatedStringConfig.getImage(teamTile), 0, (StringCodec.getTick() / 7 % getLevel(this)) * StringCodec.getActorHeight(this), ObjectAccessors.getFrameWidth(this), StringCodec.getActorHeight(this), 0, ObjectAccessors.getX(this), FieldReader.getY(this), 33);
            }
        }
        // The actor body is skipped only when this actor is the selected one and show-all is off.
        if (StringLookup.getSelected() == null || StringLookup.getSelected() != null && this != StringLookup.getSelected() || StringLookup.isShowingAll()) { ObfuscatedStringConfig.drawActor(this, g, 0);
        }
    }

    /**
     * Draws a crop of the team image at (i, j), taken from the horizontal middle of a frame; with
     * a frame width of 40 and a crop width capped at 26, the crop starts at 20 - 13 = 7. Unlike
     * render, this draws without testing for team -1.
     */
    @Override
    public final void drawOverlays(TileCanvas g, int i, int j){ Tile tile = ObfuscatedStringConfig.getTile(getTeam(this));
        if (ObfuscatedStringConfig.getImage(tile) != null) {
            // The crop size is computed only while height is not positive, so after the first pass
            // the cached values are reused.
            if (getHeight(this) <= 0) {
                if (ObjectAccessors.getFrameWidth(this) < 0) { drawHeight = getImageHeight(GuardedAccess.getImage(ObfuscatedStringConfig.getImage(tile))) / getLevel(this);
                    anchor2 = getImageWidth(GuardedAccess.getImage(ObfuscatedStringConfig.getImage(tile)));
                }
                // Starts from the frame size, and the caps below then reduce each side to at most
                // 26.
                height = ObjectAccessors.getFrameWidth(this);
                width = StringCodec.getActorHeight(this);
                if (getHeight(this) > 26) {
                    height = 26;
                }
                if (getWidth(this) > 26) {
                    width = 26;
                }
            }
            StringLookup.drawRegion(g, ObfuscatedStringConfig.getImage(tile), ObjectAccessors.getFrameWidth(this) / 2 - getHeight(this) / 2, 0, getHeight(this), getWidth(this), 0, i, j, 3);
        }
    }

    /**
     * Consumes a pending login token once, keeps the action queue positioned 30 above the actor's
     * top and drops it when finished, then advances the fade sequence and the periodic scan.
     */
    @Override
    public final void onUpdate(){ if (Gate.getLoginToken(this) != null) {
            FieldReader.applyToken(this, Gate.getLoginToken(this), true);
            loginToken = null;
        }
        if (Gate.getActionQueue(this) != null) {
            Strings.setPosition(Gate.getActionQueue(this), ObjectAccessors.getX(this), FieldReader.getY(this) - StringCodec.getActorHeight(this) - 30);
            if (FieldReader.isFinished(Gate.getActionQueue(this))) { actionQueue = null;
            }
        }
        // While fading, fadeCounter rises by one per update up to 70; when Gate.random(3) returns
        // 1, this may set pendingEffect to 103 and spawns randomRange(1, 3) particles of type 36
        // scattered around the actor's middle, each sometimes joined by one of type 9.
        if (ObfuscatedStringConfig.isFading(this) && StringLookup.getFadeCounter(this) < 70) { fadeCounter = StringLookup.getFadeCounter(this) + 1;
            if (Gate.random(3) == 1) {
                if (Gate.random(2) == 1) { TileMap2.pendingEffect = 103;
                }
                int numBubbles = ObjectAccessors.randomRange(1, 3);
                for (int iBubble = 0; iBubble < numBubbles; iBubble++) {
                    int bubbleOffX = ObfuscatedStringConfig.randomOffset(25);
                    int bubbleOffY = ObfuscatedStringConfig.randomOffset(30);
                    ObjectAccessors.spawnParticle(36, ObjectAccessors.getX(this) + bubbleOffX, FieldReader.getY(this) + bubbleOffY - StringCodec.getActorHeight(this) / 2);
                    if (Gate.random(3) == 1) { ObjectAccessors.spawnParticle(9, ObjectAccessors.getX(this) + bubbleOffX, FieldReader.getY(this) + bubbleOffY - StringCodec.getActorHeight(this) / 2);
                    }
                }
            }
            // Entered on the update that raises the counter to 70; after that the outer test
            // fails, so this burst of six particles, effect 81 and the flag changes happens once
            // per fade.
            if (StringLookup.getFadeCounter(this) >= 70) {
                for (int i = 0; i < 6; i++) {
                    int vBubbleOffX = ObfuscatedStringConfig.randomOffset(25);
                    int vBubbleOffY = ObfuscatedStringConfig.randomOffset(30);
                    ObjectAccessors.spawnParticle(36, ObjectAccessors.getX(this) + vBubbleOffX, FieldReader.getY(this) + vBubbleOffY - StringCodec.getActorHeight(this) / 2);
                    if (Gate.random(3) == 1) { ObjectAccessors.spawnParticle(9, ObjectAccessors.getX(this) + vBubbleOffX, FieldReader.getY(this) + vBubbleOffY - StringCodec.getActorHeight(this) / 2);
                    }
                }
                FieldReader.spawnEffect(81, ObjectAccessors.getX(this), FieldReader.getY(this) - 20, 200, (short) 0, (byte) 0);
                isSpeaking = true;
                isAutoRun = false;
            }
        }
        // Only reloadTime 44 passes, on ticks that are multiples of maxReloadTime, while the actor
        // is active; the loop counts actors with status 0 within a distance of 120.
        if (getReloadTime(this) >= 0 && StringCodec.getTick() % getMaxReloadTime(this) == 0 && FieldReader.isActive(this) && getReloadTime(this) == 44) {
            int nearbyCount = 0;
            for (int i = 0; i < FieldReader.size(GuardedAccess.getActors()); i++) {
                Actor2 other = (Actor2) StringLookup.elementAt(GuardedAccess.getActors(), i);
                if (StringCodec.getStatus(other) == 0 && GuardedAccess.distance(ObjectAccessors.getX(this), FieldReader.getY(this), ObjectAccessors.getX(other), FieldReader.getY(other)) <= 120) { nearbyCount++;
                }
            }
        } }

    /**
     * Draws the image of the icon tile at (i, j) when that tile has one.
     */
    @Override
    public final void drawPieces(TileCanvas g, int i, int j){ Tile tile = ObfuscatedStringConfig.getTile((short) FieldReader.getIconId(this));
        if (ObfuscatedStringConfig.getImage(tile) != null) { GuardedAccess.drawImage(g, ObfuscatedStringConfig.getImage(tile), i, j, 40);
        }
    }

    /**
     * Ids 0 to 3 select the piece at position menuState in the field, held, gate or stored group,
     * and positions out of range are ignored. Id 4 opens the team screen for this kind and id 5
     * builds the submenu. Every id, including unknown ones, then reaches the superclass handler.
     */
    @Override
    public final void onClick(int btnId, int menuState){ switch (btnId) {

        case 0: // '\0'
            if (menuState >= 0 && menuState < FieldReader.size(StringCodec.getFieldPieces())) ObfuscatedStringConfig.selectPiece((Piece) StringLookup.elementAt(StringCodec.getFieldPieces(), menuState));
            break;

        case 1: // '\001'
            if (menuState >= 0 && menuState < FieldReader.size(ObfuscatedStringConfig.getHeldPieces())) ObfuscatedStringConfig.selectPiece((Piece) StringLookup.elementAt(ObfuscatedStringConfig.getHeldPieces(), menuState));
            break;

        case 2: // '\002'
            if (menuState >= 0 && menuState < FieldReader.size(Gate.getGatePieces())) Gate.selectPiece((Piece) StringLookup.elementAt(Gate.getGatePieces(), menuState));
            break;

        case 3: // '\003'
            if (menuState >= 0 && menuState < FieldReader.size(StringCodec.getStoredPieces())) Gate.selectPiece((Piece) StringLookup.elementAt(StringCodec.getStoredPieces(), menuState));
            break;

        case 4: // '\004'
            FieldReader.openTeamScreen(StringCodec.getTeamScreen(), (byte) GuardedAccess.getKind(this));
            break;

        case 5: // '\005'
            short[] titleTable = rowOffset();
            int titleSeed = getUnitId(StringLookup.getSubmenuSeedKey());
            // The title arguments are literals XORed with key hashes, decoded from frameIds as
            // TextTable does with its own table.
            ObjectList submenu = new ObjectList(buildString(titleTable, 0x1ac5c9 ^ getUnitId(ObjectAccessors.getSubmenuOffsetKey()), 0x1aaf70 ^ getUnitId(StringCodec.getSubmenuLengthKey()), 0x1aa8cd ^ titleSeed));
            // One button per piece of this unit's kind; the button keeps the group index and the position in it
            for (int m = 0; m < FieldReader.size(StringCodec.getFieldPieces()); m++) {
                Piece piece = (Piece) StringLookup.elementAt(StringCodec.getFieldPieces(), m);
                if (StringLookup.getOwner(piece) == GuardedAccess.getKind(this)) {
                    // The index stored is the piece's position in the whole group, not in the
                    // filtered list, so case 0 can fetch the same piece later.
                    Button btn = new Button(ObfuscatedStringConfig.getLabel(piece), 0, m, this);
                    // The last style argument differs by group: 1 for field pieces, 3 for held,
                    // and 2 for gate and stored.
                    ObfuscatedStringConfig.styleButton(btn, ObjectAccessors.getButtonStyle(), 1, 1);
                    ObjectAccessors.addItem(submenu, btn);
                }
            }
            for (int k = 0; k < FieldReader.size(ObfuscatedStringConfig.getHeldPieces()); k++) {
                Piece piece = (Piece) StringLookup.elementAt(ObfuscatedStringConfig.getHeldPieces(), k);
                if (ObjectAccessors.getOwner(piece) == GuardedAccess.getKind(this)) {
                    Button btn = new Button(ObfuscatedStringConfig.getLabel(piece), 1, k, this);
                    ObfuscatedStringConfig.styleButton(btn, ObjectAccessors.getButtonStyle(), 1, 3);
                    ObjectAccessors.addItem(submenu, btn);
                }
            }
            for (int k = 0; k < FieldReader.size(Gate.getGatePieces()); k++) {
                Piece piece = (Piece) StringLookup.elementAt(Gate.getGatePieces(), k);
                if (ObjectAccessors.getOwner(piece) == GuardedAccess.getKind(this)) {
                    Button btn = new Button(ObfuscatedStringConfig.getLabel(piece), 2, k, this);
                    ObfuscatedStringConfig.styleButton(btn, ObjectAccessors.getButtonStyle(), 1, 2);
                    ObjectAccessors.addItem(submenu, btn);
                }
            }
            for (int k = 0; k < FieldReader.size(StringCodec.getStoredPieces()); k++) {
                Piece piece = (Piece) StringLookup.elementAt(StringCodec.getStoredPieces(), k);
                if (ObjectAccessors.getOwner(piece) == GuardedAccess.getKind(this)) {
                    Button btn = new Button(ObfuscatedStringConfig.getLabel(piece), 3, k, this);
                    ObfuscatedStringConfig.styleButton(btn, ObjectAccessors.getButtonStyle(), 1, 2);
                    ObjectAccessors.addItem(submenu, btn);
                }
            }
            // An empty submenu only clears the selection, input and screen; otherwise the same
            // three are reset before openMenu shows it with the menu label.
            if (FieldReader.size(submenu) == 0) { FieldReader.clearSelection();
                GuardedAccess.resetInput();
                FieldReader.clearScreen(Strings.getCurrentScreen());
            } else { FieldReader.clearScreen(Strings.getCurrentScreen());
                FieldReader.clearSelection();
                GuardedAccess.resetInput();
                FieldReader.openMenu(Strings.getCurrentScreen(), submenu, 2, StringCodec.getMenuLabel(), false, null);
            }
            break;
        }
        super.onClick(btnId, menuState);
    }

    /**
     * Returns null unless the flag value is positive, so the caller then receives no title.
     */
    public static String buildString(Object buf, int off, int len, int seed) { String result; if (ObjectAccessors.getFlagValue() > 0) result = Strings.xorShortsToString((short[]) buf, off, len, seed); else result = null; return result; }
    /**
     * Decodes only when the guard value is not positive; otherwise returns null.
     */
    public static String buildLabel(Object buf, int off, int len, int seed) { String result; if (GuardedAccess.getGuardValue() <= 0) result = ObjectAccessors.decodeText((short[]) buf, off, len, seed); else result = null; return result; }

    @Override
    public final boolean isStunned() { return true; }

    /**
     * Records this actor in the history, then opens the team screen directly when interaction mode
     * is 0. Otherwise it shows a menu holding the action button (id 4) when the action label is
     * non-empty, and the submenu button (id 5) when some group has a piece of this kind.
     */
    @Override
    public final void onIdle(){ ObfuscatedStringConfig.record(ObfuscatedStringConfig.getHistory(), this);
        if (ObjectAccessors.getInteractionMode(this) != 0) {
            short[] titleTable = rowOffset();
            int titleSeed = getUnitId(ObjectAccessors.getMenuSeedKey());
            ObjectList menu = new ObjectList(buildLabel(titleTable, 0x1aab92 ^ getUnitId(ObjectAccessors.getMenuOffsetKey()), 0x1aab49 ^ getUnitId(ObfuscatedStringConfig.getMenuLengthKey()), 0x1aca85 ^ titleSeed));
            if (ObfuscatedStringConfig.getLength(GuardedAccess.getActionLabel(this)) > 0) {
                Button agentBtn = new Button(GuardedAccess.getActionLabel(this), 4, this);
                ObjectAccessors.addItem(menu, agentBtn);
            }
            // Stops at the first piece of this unit's kind in any group
            boolean hasTarget = false;
            for (int r = 0; r < FieldReader.size(StringCodec.getFieldPieces()); r++) {
                if (StringLookup.getOwner((Piece) StringLookup.elementAt(StringCodec.getFieldPieces(), r)) == GuardedAccess.getKind(this)) { hasTarget = true;
                    break;
                }
            }
            // The !hasTarget test skips each later group once a match is found, since break only
            // leaves the current loop.
            for (int k = 0; !hasTarget && k < FieldReader.size(ObfuscatedStringConfig.getHeldPieces()); k++) {
                if (ObjectAccessors.getOwner((Piece) StringLookup.elementAt(ObfuscatedStringConfig.getHeldPieces(), k)) == GuardedAccess.getKind(this)) { hasTarget = true;
                    break;
                }
            }
            for (int k = 0; !hasTarget && k < FieldReader.size(Gate.getGatePieces()); k++) {
                if (ObjectAccessors.getOwner((Piece) StringLookup.elementAt(Gate.getGatePieces(), k)) == GuardedAccess.getKind(this)) { hasTarget = true;
                    break;
                }
            }
            for (int k = 0; !hasTarget && k < FieldReader.size(StringCodec.getStoredPieces()); k++) {
                if (ObjectAccessors.getOwner((Piece) StringLookup.elementAt(StringCodec.getStoredPieces(), k)) == GuardedAccess.getKind(this)) { hasTarget = true;
                    break;
                }
            }
            // The owner tests here match those in onClick case 5, so button 5 is offered only when
            // that submenu would list a piece at the time of this check.
            if (hasTarget) ObjectAccessors.addItem(menu, new Button(StringCodec.getMenuLabel(), 5, this));
            ObjectAccessors.showMenu(Strings.getCurrentScreen(), menu, StringLookup.getMenuAnchor(this), GuardedAccess.getKind(this), (byte) 2, false, 0);
        } else { FieldReader.openTeamScreen(StringCodec.getTeamScreen(), (byte) GuardedAccess.getKind(this));
        } }

    /**
     * Returns 0, not the field, when the guard fails; render then compares that 0 with -1.
     */
    public static short getTeam(Object a) { short result; if (Strings.getMagicInt() <= 0) result = ((Unit2) a).team; else result = 0; return result; }

    public static int getHeight(Object a) { int result; if (StringLookup.getCheckValue() > 0) result = ((Unit2) a).height; else result = 0; return result; }

    public static int getLevel(Object a) { int result; if (Constants.getMagic() <= 0) result = ((Unit2) a).level3; else result = 0; return result; }

    public static int getWidth(Object a) { int result; if (GuardedAccess.getGuardValue() < 0) result = ((Unit2) a).width; else result = 0; return result; }

    public static int getReloadTime(Object a) { int result; if (GuardedAccess.getGuardValue() <= 0) result = ((Unit2) a).reloadTime; else result = 0; return result; }

    /**
     * onUpdate uses this value as the divisor in its tick modulo.
     */
    public static int getMaxReloadTime(Object a) { int result; if (Gate.getStateValue() > 0) result = ((Unit2) a).maxReloadTime; else result = 0; return result; }

    /**
     * Hashes its argument; onClick and onIdle XOR these hashes with literals to get decode
     * arguments.
     */
    public static int getUnitId(Object a) { int result; if (Strings.getMagicInt() <= 0) result = ObfuscatedStringConfig.hashOf(a); else result = 0; return result; }

    public static int getImageHeight(Object a) { int result; if (GuardedAccess.getGuardValue() <= 0) result = Image2.getHeight((Image) a); else result = 0; return result; }

    /**
     * Reads the width of a javax.microedition.lcdui.Image through Image2 when the flag value is
     * positive, otherwise 0.
     */
    public static int getImageWidth(Object a) { int result; if (ObjectAccessors.getFlagValue() > 0) result = Image2.getWidth((Image) a); else result = 0; return result; }

    /**
     * Hands out the shared frameIds array, or null once the check value is negative.
     */
    public static short[] rowOffset() { short[] result; if (StringLookup.getCheckValue() >= 0) result = frameIds; else result = null; return result; }

    /**
     * After this, rowOffset returns null until cinitclone runs again.
     */
    public static void clears() {
        frameIds = null; }

    /**
     * Builds the 17-entry array; the static initializer calls it once when the class loads.
     */
    public static void cinitclone() {
        frameIds = new short[] {
            933, 955, 936, 971, 902, 910, 901, 926, 985, 961, 
            991, 972, 943, 994, 1002, 993, 1018
        };
    }

}
