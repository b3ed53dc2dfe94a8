package com.oblano;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Creature2;
import unnamed.Projectile;
import unnamed.Slot2;
import unnamed.TileCell;

/**
 * Static bridges of package com.oblano (unnamed.Support is another class) for SpriteData and
 * Projectile.
 */
public final class Support {
    public static int availableIn(Object in) throws IOException {
        return ((DataInputStream) in).available();
    }

    public static void closeStream(Object in) throws IOException {
        ((InputStream) in).close();
    }

    public static short readShortFrom(Object in) throws IOException {
        return ((DataInputStream) in).readShort();
    }

    // The hash of a key string (SpriteData.countOf).
    public static int keyOf(Object key) {
        return key.hashCode();
    }

    public static int getTargetId(Object projectile) {
        return ((Projectile) projectile).targetId;
    }

    public static byte facingOf(Object creature) {
        return ((Creature2) creature).facing;
    }

    public static short heightOf(Object cell) {
        return ((TileCell) cell).height;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int check() {
        return 1;
    }

    public static int headingOf(Object state) {
        return ((Slot2) state).minX;
    }

    public static int yOf(Object state) {
        return ((Slot2) state).index;
    }

    public static int directionOf(Object state) {
        return ((Slot2) state).level;
    }

    // The skill level whose length overrides every Layout's own (Layout.getLength prefers it when
    // positive): Layout.current, read, never written, so each Layout keeps its own length.
    public static unnamed.Layout currentInstance() {
        return unnamed.Layout.current;
    }
}
