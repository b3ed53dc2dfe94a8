package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Applies the messages the server sends. The connection's reader thread (Worker) hands each one
 * to dispatch as it arrives. One handler is kept in GameController.networkClient.
 */
public final class PacketHandler
{
    static
    {
        Static.regClass(26);
        cinitclone();
    }

    /**
     * The type of the message a connection sends first (GameStarter); the server answers it with a
     * message of the same type once the connection is up.
     */
    private static final byte CONNECTED = -40;

    /** The login (PacketWriter.writeLoginFields) and the server's answer to it. */
    private static final byte LOGIN = 1;

    /** Making a character (PacketWriter.writeTextBytes) and the server's answer to it. */
    private static final byte CREATE = 14;

    /**
     * A step of the hero (PacketWriter.writeTwoShorts); the server's messages of this type place
     * units: the hero on a map, a unit's place, another hero appearing or leaving.
     */
    private static final byte MOVE = 4;

    /** A sprite block asked for by TileCache (PacketWriter.writeByteShortB) and its table. */
    private static final byte TILES = 73;

    /**
     * Applies one message by its type. The answer to the connect message marks the session ready.
     * The body is read in the order the server writes it.
     */
    public final void dispatch(Packet2 packet)
    {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.toBytes()));
        try
        {
            switch (packet.type)
            {
                case CONNECTED:
                    GameSession.ready = true;
                    break;
                case LOGIN:
                    handleEnter(in);
                    break;
                case CREATE:
                    handleAdd(in);
                    break;
                case MOVE:
                    readMove(in);
                    break;
                case TILES:
                    readTiles(in);
                    break;
                default:
                    break;
            }
        }
        catch (IOException e)
        {
            FieldAccessHelper.logError(e);
        }
    }

    /**
     * The login answer: byte 0 signs in, and the game goes on to making a character
     * (ItemGridScreen, which GameController keeps as settingsScreen, over the moving background
     * its update steps: GameScene); any other byte refuses, and the server's text shows in the
     * message box. Either way the box waiting for the answer goes.
     */
    private static void handleEnter(DataInputStream in) throws IOException
    {
        GameController.clearDialog();
        if (in.readByte() == 0)
        {
            GameScene.setup();
            GameController.settingsScreen = new ItemGridScreen();
            GameController.settingsScreen.show();
        }
        else
        {
            GameController.showMessage(in.readUTF());
        }
    }

    /**
     * The answer to making a character: byte 0 and the name (the server places the hero next), or
     * byte 1 and the refusal's text, shown while the create screen stays for another try.
     */
    private static void handleAdd(DataInputStream in) throws IOException
    {
        GameController.clearDialog();
        byte result = in.readByte();
        String text = in.readUTF();
        if (result != 0)
        {
            GameController.showMessage(text);
        }
    }

    /**
     * A placing message, by its first byte: 0 a unit's place (the hero's refused step comes back
     * with the place the server kept), 1 the hero on a map, 2 another hero appears on the map, 3
     * one leaves it.
     */
    private static void readMove(DataInputStream in) throws IOException
    {
        switch (in.readByte())
        {
            case 0:
                handleSync(in.readShort(), in.readShort(), in.readShort());
                break;
            case 1:
                readStart(in);
                break;
            case 2:
                handleAdd(in.readShort(), in.readUTF(), in);
                break;
            case 3:
                handleZone(in.readShort());
                break;
            default:
                break;
        }
    }

    /** Moves the unit with the id to the place: the hero, or another hero on the map. */
    private static void handleSync(short id, short x, short y)
    {
        Creature2 unit = GameWorld.heroUnit != null && GameWorld.heroUnit.index == id ? GameWorld.heroUnit : GameWorld.findPrimary(id);
        if (unit != null)
        {
            // Nothing walks another unit toward its destination, so its place is set at once.
            unit.facing = (byte) (y > unit.posY ? 0 : y < unit.posY ? 1 : x < unit.posX ? 2 : x > unit.posX ? 3 : unit.facing);
            unit.posX = unit.destX = unit.syncX = x;
            unit.posY = unit.destY = unit.syncY = y;
        }
    }

    /**
     * The hero placed on a map (entering the world, or travel): the hero's block, then the map's
     * index, the level data LevelMap.readLevelData reads and the level's file (whose name is hidden,
     * so the server sends it). The old map's units go, and the world is shown.
     */
    private static void readStart(DataInputStream in) throws IOException
    {
        short id = in.readShort();
        String name = in.readUTF();
        if (GameWorld.heroUnit == null || GameWorld.heroUnit.index != id)
        {
            GameWorld.heroUnit = new Unit2(id, (byte) 0, name, 0, 0);
            GameWorld.heroUnit.index = id;
        }
        Unit2 hero = GameWorld.heroUnit;
        hero.classId = in.readByte();
        hero.level = in.readByte();
        hero.experience = in.readInt();
        hero.currentHealth = in.readInt();
        hero.maxHealth = in.readInt();
        hero.energy = in.readInt();
        hero.maxEnergy = in.readInt();
        hero.speed = in.readByte();
        hero.posX = hero.destX = hero.syncX = in.readShort();
        hero.posY = hero.destY = hero.syncY = in.readShort();
        GameWorld.stopAll();
        GameWorld.clearWorldLists();
        if (GameWorld.unitsA.indexOf(hero) < 0)
        {
            GameWorld.addCreature(hero);
        }
        readMap(in);
        GameController.state = 0;
        GameWorld.instance().show();
    }

    /** The map block of readStart: index, level data and the level's file. */
    private static void readMap(DataInputStream in) throws IOException
    {
        short mapIndex = in.readShort();
        byte[] level = new byte[in.readShort()];
        in.readFully(level);
        LevelMap.levelFile = new byte[in.readShort()];
        in.readFully(LevelMap.levelFile);
        GameController.scoreScreen.mapIndex = mapIndex;
        GameController.scoreScreen.readLevelData(level);
        GameSession.setMessage(mapIndex < ClientText.mapNames.length ? ClientText.mapNames[mapIndex] : "");
        GameSession.current.locationIndex = mapIndex;
    }

    /** Another hero appears on the map: id, name, class (not kept), level and place. */
    private static void handleAdd(short id, String name, DataInputStream in) throws IOException
    {
        in.readByte();
        Creature2 other = new Creature2(id, (byte) 0, name, 0, 0);
        other.index = id;
        other.name = name;
        other.level = in.readByte();
        other.posX = other.destX = other.syncX = in.readShort();
        other.posY = other.destY = other.syncY = in.readShort();
        GameWorld.addCreature(other);
    }

    /** Another hero leaves the map; the world drops removed units. */
    private static void handleZone(short id)
    {
        Creature2 other = GameWorld.findPrimary(id);
        if (other != null)
        {
            other.removed = true;
        }
    }

    /**
     * A sprite block's table for TileCache: kind, variant, the art's width and height, then the
     * table TileCache reads. It is kept under the key TileCache looks it up by (kind, the hidden
     * infix, variant); no copy holds the art, so the image is blank.
     */
    private static void readTiles(DataInputStream in) throws IOException
    {
        byte kind = in.readByte();
        short variant = in.readShort();
        String key = String.valueOf(kind) + "" + variant;
        Blob record = (Blob) TileCache.loader.get(key);
        if (record == null)
        {
            record = new Blob();
            TileCache.loader.put(key, record);
        }
        record.image = new Image2();
        record.image.image = Image2.blank(in.readShort(), in.readShort());
        record.data = new byte[in.available()];
        in.readFully(record.data);
    }

    // The handler keeps no static state.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
