package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;

public class Entity2 {
    // Footprint a tower definition marks (com.oblano.ShortArrayCipherA.shapeOf).
    public int[][] shape;

    public int drawX, drawY;
    public int offsetX = 0, offsetY;
    int width;
    public int height;

    public int tileX, tileY;

    public Animation spriteA;
    public Animation spriteB;
    public Animation spriteC;

    public int frame;
    public int timer;
    public int speed;
    public GameObject target;

    public boolean active;
    public boolean visible;

    // Bottom edge GameWorld sorts level objects by (drawn with the creatures in y order).
    public int baseY;
    // 1 = waiting to be switched on (GameWorld activates it on its next update), 2 = on.
    public int state;

    public int health, maxHealth;
    public int team;
    public int owner = 0;

    public byte[] data;

    // A level-object definition read from the level file (LevelMap): its ordinal in the file and
    // the id the file gives it (LevelMap.findLevelById matches levels by this id).
    public short type;
    public short id;

    public Entity2() {
    }

    // A definition record, or a placed object built from one (Tower passes its definition's
    // values on).
    public Entity2(short type, short id, int width, int height, int[][] shape) {
        this.type = type;
        this.id = id;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    // True if the point lies within the camera view, widened by the given padding.
    public static boolean isInBounds(int x, int y, int pad1, int pad2) {
        return x >= Assets.getCameraX(Strings.getCameraTarget()) - pad1
                && x <= Assets.getCameraX(Strings.getCameraTarget()) + FieldAccess.getScreenWidth() + pad1
                && y >= Checks.getCameraY(Strings.getCameraTarget()) - pad2
                && y <= Checks.getCameraY(Strings.getCameraTarget()) + FieldAccess.getScreenHeight() + pad2;
    }

    public void onKey(short i) {
    }

    public void draw(GraphicsPainter e1) {
    }

    public void updatePosition() {
        // The draw position is recomputed from the base values plus the offsets on every call, not
        // accumulated.
        drawX = Accessors.getCenterYOf(this) + Assets.getOriginX(this);
        drawY = IntCodec.getBaseY(this) + FieldAccess.getOffsetOf(this);
    }
}
