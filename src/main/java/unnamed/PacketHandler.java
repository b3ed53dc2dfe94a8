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

    /** A state the client saves with the server (PacketWriter.writeByteArray) and the server's copy of it. */
    private static final byte STATE = 55;

    /** A reply to a request box (PacketWriter.writeShortTwoBytes) and the server's questions. */
    private static final byte ANSWER = 52;

    /** A line for everyone (PacketWriter.writeIfValid); the server's: another player's line. */
    private static final byte CHAT = 27;

    /** A line for one player (PacketWriter.writeTwoTexts); the server's: a line to this player. */
    private static final byte WHISPER = 34;

    /** An invitation (PacketWriter.writeTextByte); the server's: one for this player. */
    private static final byte INVITE = 49;

    /** Friends (PacketWriter.writeByteText); the server's: a friend request, or a list. */
    private static final byte FRIENDS = 35;

    /** Party requests (PacketWriter.writeByteTextB); the server's: the party. */
    private static final byte PARTY = 48;

    /** Trade requests (PacketWriter.writeTextMixed); the server's: the trade's changes (DuelPanel). */
    private static final byte TRADE = 36;

    /** An attack on a monster (PacketWriter.writeListByte); the server's: a hit and the hp it left. */
    private static final byte HIT = 6;

    /** Abandoning a quest (PacketWriter.writeShortBytesC); the server's: the quest gone. */
    private static final byte QUEST_END = -32;

    /** Points spent (PacketWriter.writeByteShort); the server's: the hero's numbers. */
    private static final byte STATUS = 22;

    /** Going home or to the menu (PacketWriter.writeByteE); the server's: the hero revived. */
    private static final byte EVENT = 51;

    /** Using a potion (PacketWriter.writeShort); the server's: the hero's items. */
    private static final byte ITEMS = 5;

    /** Equipping or an item's details (PacketWriter.writeBytePair); the server's: an item's details. */
    private static final byte INFO = 21;

    /** The stats of an item picked to equip (PacketWriter.writeBytePairB); the server's: those stats. */
    private static final byte PREVIEW = 11;

    /** A request about the target (PacketWriter.writeByteInt); the server's: the target's equipped items. */
    private static final byte TARGET = 13;

    /** The status screen's request as it opens (PacketWriter.writeByte, 59); the server's: what it shows. */
    private static final byte STATUS_SCREEN = 23;

    /** Logging out (the menu bar's logout entry, PacketWriter.writeByteD); the server's: done. */
    private static final byte LOGOUT = 42;

    /** A byte and an id (PacketWriter.writeByteShortC): 111 asks for an image SessionCache lacks; the server's: that image. */
    private static final byte IMAGE = 44;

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
                case STATE:
                    readState(in);
                    break;
                case ANSWER:
                    handleAck(in);
                    break;
                case CHAT:
                    handleChat(in.readUTF(), in.readUTF());
                    break;
                case WHISPER:
                    readChat(in.readUTF(), in.readUTF());
                    break;
                case INVITE:
                    handleQuery(in.readByte(), in.readUTF());
                    break;
                case FRIENDS:
                    handleList(in);
                    break;
                case PARTY:
                    handleUpdate(in);
                    break;
                case TRADE:
                    handleState(in);
                    break;
                case HIT:
                    handleHit(in);
                    break;
                case STATUS:
                    handleStatus(in);
                    break;
                case EVENT:
                    handleEvent(in);
                    break;
                case ITEMS:
                    readItems(in);
                    break;
                case INFO:
                    handleInfo(in);
                    break;
                case PREVIEW:
                    DungeonScreen.items = readStats(in);
                    break;
                case TARGET:
                    readTarget(in);
                    break;
                case STATUS_SCREEN:
                    readStatusScreen(in);
                    break;
                case LOGOUT:
                    handleFinish(in);
                    break;
                case QUEST_END:
                    readEnd(in);
                    break;
                case IMAGE:
                    readImage(in);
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
     * one leaves it, 4 a monster appears on the map.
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
            case 4:
                handleSpawn(in);
                break;
            default:
                break;
        }
    }

    /** Moves the unit with the id to the place: the hero, another hero on the map, or a monster. */
    private static void handleSync(short id, short x, short y)
    {
        Creature2 unit = GameWorld.heroUnit != null && GameWorld.heroUnit.index == id ? GameWorld.heroUnit : GameWorld.findPrimary(id);
        if (unit == null)
        {
            unit = GameWorld.findByKind(id, (byte) 1);
        }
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
        // The hero placed in the world is in play, as a monster is from its first mode: the movement
        // hooks test Creature2.active, which Unit2's own static active (another flag) hides by name.
        ((Creature2) hero).active = true;
        // Its auto mode as the options set it (0 auto on, -1 off; 1, the chase, only once it attacks).
        Unit2.updateFacing();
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
        // The target panel's requests send the target's id from targetId (IntCodec.getTargetId).
        other.targetId = id;
        other.name = name;
        other.level = in.readByte();
        other.posX = other.destX = other.syncX = in.readShort();
        other.posY = other.destY = other.syncY = in.readShort();
        GameWorld.addCreature(other);
    }

    /**
     * A monster appears on the map: id, name, level, hp, max hp and place. It is a Creature2 of
     * kind 1 with its id in index, where the lookups read it (the constructor keeps it elsewhere).
     */
    private static void handleSpawn(DataInputStream in) throws IOException
    {
        short id = in.readShort();
        String name = in.readUTF();
        Creature2 monster = new Creature2(id, (byte) 1, name, 0, 0);
        monster.index = id;
        monster.name = monster.displayName = name;
        monster.level = in.readByte();
        monster.currentHealth = monster.health = monster.hitPoints = in.readInt();
        monster.maxHealth = monster.maxHp = in.readInt();
        monster.posX = monster.destX = monster.syncX = in.readShort();
        monster.posY = monster.destY = monster.syncY = in.readShort();
        monster.visible = true;
        monster.walker = new PathWalker();
        GameWorld.addCreature(monster);
    }

    /**
     * A hit: the attacker's kind and id, the attack's step, then per unit hit its kind, id, the
     * damage and the hp left. A monster left at 0 is dead and leaves the map; the
     * hero left at 0 dies in its own update (Unit2.onUpdate).
     */
    private static void handleHit(DataInputStream in) throws IOException
    {
        byte by = in.readByte();
        short from = in.readShort();
        in.readByte();
        for (int n = in.readByte(); n > 0; n--)
        {
            byte kind = in.readByte();
            short id = in.readShort();
            int damage = in.readInt();
            int hp = in.readInt();
            Creature2 unit = kind == 0 && GameWorld.heroUnit != null && GameWorld.heroUnit.index == id ? GameWorld.heroUnit : GameWorld.findByKind(id, kind);
            if (unit != null)
            {
                // The damage rises over the unit as the skills show theirs (GameHelpers.showText),
                // owned by the character that hits, or by the one a monster hits.
                if (damage > 0)
                {
                    GameHelpers.showText(String.valueOf(damage), unit.posX, unit.posY - unit.height, 0, by == 0 ? from : id);
                }
                unit.currentHealth = unit.health = unit.hitPoints = hp;
                if (hp <= 0 && unit != GameWorld.heroUnit)
                {
                    unit.dead = true;
                    unit.state = 4;
                    unit.removed = true;
                }
            }
        }
    }

    /**
     * The hero's numbers: hp, max hp, mp, max mp, level and experience (the HUD shows them); then
     * its class, its reach (the nearest monster within it becomes the target) and its skills, each
     * by its step (the key the skill bar, the costs test and the walker look it up by): level, kind
     * (0 melee, 1 ranged), target mode, mana cost and the least time between two sends (ms); then
     * the free attribute points (MenuScreen2) and skill points (ItemPanel); then the five stats
     * the character page (DungeonScreen) shows by the portrait, as texts (Unit2.labels); then the
     * attributes the points page (MenuScreen2) shows by row, each its value and bonus.
     */
    private static void handleStatus(DataInputStream in) throws IOException
    {
        Unit2 hero = GameWorld.heroUnit;
        hero.currentHealth = hero.health = hero.hitPoints = in.readInt();
        hero.maxHealth = in.readInt();
        hero.energy = in.readInt();
        hero.maxEnergy = in.readInt();
        hero.level = in.readByte();
        hero.experience = in.readInt();
        hero.tileKind = hero.classId = in.readByte();
        hero.attackRange = in.readShort();
        hero.baseFlag = 1;
        Unit2.skillIds = new short[DataTables.layouts[hero.classId].length];
        for (int i = 0; i < Unit2.skillIds.length; i++)
        {
            Unit2.skillIds[i] = (short) DataTables.layouts[hero.classId][i];
        }
        for (int n = in.readByte(); n > 0; n--)
        {
            Item3 skill = new Item3();
            skill.id = in.readByte();
            Unit2.xs[skill.id] = in.readByte();
            skill.attack = in.readByte();
            skill.targetMode = in.readByte();
            Layout level = new Layout();
            level.left = in.readShort();
            level.offsetX = in.readInt();
            level.keyFrames = new Item[0];
            skill.levels = new Layout[] {level};
            Item3.registry.put(String.valueOf(skill.id), skill);
        }
        MenuScreen2.availablePoints = in.readShort();
        ItemPanel.availablePoints = in.readShort();
        for (int i = 0; i < hero.labels.length; i++)
        {
            hero.labels[i] = in.readUTF();
        }
        int[][] attributes = new int[2][in.readByte()];
        for (int i = 0; i < attributes[0].length; i++)
        {
            attributes[0][i] = in.readShort();
            attributes[1][i] = in.readShort();
        }
        MenuScreen2.priceTable = attributes;
    }

    /**
     * An event for the hero, by its first byte: 0 revived (after going home from death): hp and
     * the place; the death screen's buttons go in the hero's update once it no longer has state 4.
     */
    private static void handleEvent(DataInputStream in) throws IOException
    {
        if (in.readByte() == 0)
        {
            Unit2 hero = GameWorld.heroUnit;
            hero.dead = false;
            hero.state = 0;
            hero.currentHealth = hero.health = hero.hitPoints = in.readInt();
            hero.posX = hero.destX = hero.syncX = in.readShort();
            hero.posY = hero.destY = hero.syncY = in.readShort();
        }
    }

    /**
     * The logout answer, which the menu bar's logout entry waits for: the world's units go and the
     * sign-in screen shows again, as the question box's leaving does (GameMenuScreen, command 16).
     */
    private static void handleFinish(DataInputStream in) throws IOException
    {
        in.readByte();
        GameController.clearDialog();
        Ui.clearPlayer(GameWorld.heroUnit);
        GameWorld.stopAll();
        Game.setMode(Game.mainMode());
        Ui.switchTo(Util.loginScreen());
        LoginFlags.ready = false;
        LoginFlags.loaded = false;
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
     * table TileCache reads (a level's image: kind 100..102, the level id, width and height). It is kept under the key TileCache looks it up by (kind, the hidden
     * infix, variant); no copy holds the art, so the image is blank.
     */
    private static void readTiles(DataInputStream in) throws IOException
    {
        byte kind = in.readByte();
        short variant = in.readShort();
        if (kind >= 100)
        {
            // A level's images (LevelMap.buildBitmap: 100 back, 101 overlay, 102 front), blank.
            Image2 image = kind == 100 ? LevelMap.backImage : kind == 101 ? LevelMap.overlayImage : LevelMap.frontImage;
            image.image = Image2.blank(in.readShort(), in.readShort());
            return;
        }
        String key = String.valueOf(kind) + "" + variant;
        Blob record = (Blob) TileCache.loader.get(key);
        if (record == null)
        {
            record = new Blob();
            TileCache.loader.put(key, record);
        }
        record.image = Image2.load(null, in.readShort(), in.readShort());
        record.data = new byte[in.available()];
        in.readFully(record.data);
    }

    /**
     * An image SessionCache asked for (byte 111, the id, width and height): it fills the entry kept
     * under the id, so the next getSession returns it; no copy holds the art, so it is blank.
     */
    private static void readImage(DataInputStream in) throws IOException
    {
        if (in.readByte() == 0x6f)
        {
            SessionCache entry = (SessionCache) SessionCache.store.get(String.valueOf(in.readShort()));
            entry.value = Image2.load(null, in.readShort(), in.readShort());
        }
    }

    /**
     * A saved state the server keeps: kind, length and bytes. Kind 0 is the shortcut slots
     * (ItemPanel.saveState; with none stored they take their defaults). Kind 1 is the tutorial's section and
     * step (TutorialScreen.sendState); with none stored (a new character) the tutorial starts at
     * its first step.
     */
    private static void readState(DataInputStream in) throws IOException
    {
        byte kind = in.readByte();
        byte[] data = new byte[in.readShort()];
        in.readFully(data);
        if (kind == 0)
        {
            ItemPanel.loadState(data.length == 0 ? null : data);
        }
        else if (kind == 1)
        {
            GameWorld.tutorial.readState(data.length == 0 ? null : data);
        }
    }

    /**
     * A message about requests, by its first byte: 0 a question (text, the asker's name, its id,
     * type and flag) in the request box, whose button sends the reply (GameMenuScreen command 2);
     * 1 a quest for the quest log.
     */
    private static void handleAck(DataInputStream in) throws IOException
    {
        switch (in.readByte())
        {
            case 0:
                GameController.showNotice(in.readUTF(), in.readUTF(), in.readShort(), in.readByte(), in.readByte());
                break;
            case 1:
                readQuest(in);
                break;
            default:
                break;
        }
    }

    /**
     * A quest for the quest log (BattlePanel): its list (0 primary, 1 secondary, 2 tertiary: the
     * active ones), id, name, text, category, label, goal, and per target its id, progress and the
     * count required. It replaces an entry with the same id.
     */
    private static void readQuest(DataInputStream in) throws IOException
    {
        byte list = in.readByte();
        short id = in.readShort();
        String name = in.readUTF();
        String message = in.readUTF();
        byte category = in.readByte();
        String label = in.readUTF();
        int goal = in.readInt();
        short[][] targets = new short[3][in.readByte()];
        for (int k = 0; k < 3; k++)
        {
            for (int i = 0; i < targets[k].length; i++)
            {
                targets[k][i] = in.readShort();
            }
        }
        removeQuest(id);
        (list == 0 ? Item4.primaryList : list == 1 ? Item4.secondaryList : Item4.tertiaryList).addItem(
                new Item4(id, true, name, message, category, label, goal, targets[0], targets[1], targets[2]));
    }

    /** A quest gone (the quest log's abandon): its id; it leaves every list. */
    private static void readEnd(DataInputStream in) throws IOException
    {
        removeQuest(in.readShort());
    }

    private static void removeQuest(short id)
    {
        ObjectList[] lists = {Item4.primaryList, Item4.secondaryList, Item4.tertiaryList, Item4.auxiliaryList};
        for (int k = 0; k < lists.length; k++)
        {
            for (int i = lists[k].size() - 1; i >= 0; i--)
            {
                if (((Item4) lists[k].getItem(i)).id_ == id)
                {
                    lists[k].removeAt(i);
                }
            }
        }
    }

    /** Another player's line for everyone: added to the world tab, as the player's own line is. */
    private static void handleChat(String sender, String text)
    {
        GameController.soundManager.insertEntry(ObfuscatedHelpers.getTitle(), sender, text, (byte) 1, false);
    }

    /** A line to this player: added to a tab named after the sender, whose input line answers them. */
    private static void readChat(String sender, String text)
    {
        GameController.soundManager.insertEntry(sender, sender, text, (byte) 0, false);
    }

    /**
     * An invitation (flag 0 party, 1 guild) from the named player: a request tab, whose Accept and
     * Deny send the answer with the name (ServerListScreen commands 3 and 4).
     */
    private static void handleQuery(byte flag, String sender)
    {
        GameController.soundManager.insertEntry(sender, "", sender + ": " + (flag == 0 ? ClientText.joinGroupQuestion : ClientText.guildRequestText), (byte) 2, false);
    }

    /**
     * Friends, by the first byte: 0 a friend request from the named player (a request tab, as an
     * invitation), 4 a list for ItemListScreen: mode, page, count and per row name, level, online.
     * The friends list (mode 0) is Core.contactList, which the screen's remove command edits.
     */
    private static void handleList(DataInputStream in) throws IOException
    {
        if (in.readByte() == 0)
        {
            String sender = in.readUTF();
            GameController.soundManager.insertEntry(sender, "", sender + ClientText.friendRequestSuffix, (byte) 2, false);
            return;
        }
        byte mode = in.readByte();
        byte page = in.readByte();
        ObjectList list = mode == 0 ? com.oblano.Core.contactList : new ObjectList();
        list.clearItems();
        for (int n = in.readByte(); n > 0; n--)
        {
            Creature2 row = new Creature2();
            row.name = in.readUTF();
            row.level = in.readByte();
            row.state = in.readByte();
            list.addItem(row);
        }
        ItemListScreen screen = ItemListScreen.getInstance();
        screen.itemList = list;
        screen.level = page;
        screen.setupLayout(mode);
        screen.enterList();
        screen.show();
    }

    /**
     * The party: count, then per member (the leader first) name, class, level, rank, hp and max hp;
     * count 0 is no party. The party list and the hero read the same ItemMenu.
     */
    private static void handleUpdate(DataInputStream in) throws IOException
    {
        ItemMenu party = null;
        for (int i = 0, n = in.readByte(); i < n; i++)
        {
            String name = in.readUTF();
            short job = in.readShort();
            int level = in.readInt();
            byte rank = in.readByte();
            if (party == null)
            {
                party = new ItemMenu(name, job, level, rank);
            }
            else
            {
                party.addItem(name, job, level, rank);
            }
            int hp = in.readInt();
            party.updateItem(name, 0, 0, hp, in.readInt());
        }
        Unit2.target = party;
        GameWorld.heroUnit.party = party;
    }

    /**
     * The hero's items: per stat type its name, format (GameEntry.formatNumber's mode) and style
     * (the font InventoryPanel.iconFor picks), the tables GameEntry keeps by stat type
     * (GameEntry.labels, dataA, dataB), which the items' stat lines read; the equipment slots'
     * categories (Core.slotCategories, which the equipment page's picker reads), then per item
     * readItem and its slot: -1 in the bag (Unit2.inventory), else on the hero (the slot table,
     * InventoryPanel2.inventory). The tables and lists are swapped whole, as the screens read them
     * on their own thread.
     */
    private static void readItems(DataInputStream in) throws IOException
    {
        String[] names = new String[in.readByte()];
        byte[] formats = new byte[names.length];
        byte[] styles = new byte[names.length];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = in.readUTF();
            formats[i] = in.readByte();
            styles[i] = in.readByte();
        }
        GameEntry.labels = names;
        GameEntry.dataA = formats;
        GameEntry.dataB = styles;
        int[] categories = new int[in.readByte()];
        for (int i = 0; i < categories.length; i++)
        {
            categories[i] = in.readByte();
        }
        com.oblano.Core.slotCategories = categories;
        ObjectList bag = new ObjectList();
        java.util.Hashtable worn = new java.util.Hashtable();
        for (int n = in.readByte(); n > 0; n--)
        {
            Item6 item = readItem(in);
            byte slot = in.readByte();
            if (slot < 0)
            {
                bag.addItem(item);
            }
            else
            {
                worn.put(String.valueOf(slot), item);
            }
        }
        Unit2.inventory = bag;
        InventoryPanel2.inventory = worn;
    }

    /**
     * An item: code, type (3 to wear, 4 a potion), category (the slot kind it fits), the class it
     * is made for (above 3: any), name, count, trade flag (0: not tradable) and its stats.
     */
    private static Item6 readItem(DataInputStream in) throws IOException
    {
        Item6 item = new Item6();
        item.code = in.readShort();
        item.id = item.code;
        item.type = in.readByte();
        item.kindByte = in.readByte();
        item.attrA = in.readByte();
        item.name = item.label = item.label6 = in.readUTF();
        item.count = in.readInt();
        item.count3 = in.readByte();
        item.slots = readStats(in);
        return item;
    }

    /** Stats: count, then per stat its type and value. */
    private static Item[] readStats(DataInputStream in) throws IOException
    {
        Item[] stats = new Item[in.readByte()];
        for (int i = 0; i < stats.length; i++)
        {
            stats[i] = new Item(in.readByte(), in.readInt());
        }
        return stats;
    }

    /**
     * An item's details: its code and text lines, kept on every item of that code in the bag and
     * the slot table (the screens ask until an item has its lines).
     */
    private static void handleInfo(DataInputStream in) throws IOException
    {
        short code = in.readShort();
        String[] lines = new String[in.readByte()];
        for (int i = 0; i < lines.length; i++)
        {
            lines[i] = in.readUTF();
        }
        java.util.Vector items = new java.util.Vector();
        for (int i = 0; i < Unit2.inventory.size(); i++)
        {
            items.addElement(Unit2.inventory.getItem(i));
        }
        for (java.util.Enumeration worn = InventoryPanel2.inventory.elements(); worn.hasMoreElements(); )
        {
            items.addElement(worn.nextElement());
        }
        for (int i = 0; i < items.size(); i++)
        {
            GameEntry item = (GameEntry) items.elementAt(i);
            if (item.code == code)
            {
                item.textLines = lines;
                item.lineWidths = new int[lines.length];
            }
        }
    }

    /**
     * A unit's equipped items (the answer to the target panel's request): its id, then per item
     * readItem and its slot, shown by the target panel from the slot table; the box waiting for it
     * goes. The hero's own come back with the next readItems.
     */
    private static void readTarget(DataInputStream in) throws IOException
    {
        GameController.clearDialog();
        in.readShort();
        java.util.Hashtable worn = new java.util.Hashtable();
        for (int n = in.readByte(); n > 0; n--)
        {
            Item6 item = readItem(in);
            worn.put(String.valueOf(in.readByte()), item);
        }
        InventoryPanel2.inventory = worn;
    }

    /**
     * The creature the status screen shows (its own, InventoryPanel2.inputHandler, which nothing
     * else writes): id, name, level and max hp, the members the screen reads.
     */
    private static void readStatusScreen(DataInputStream in) throws IOException
    {
        Creature2 shown = InventoryPanel2.inputHandler;
        shown.index = in.readShort();
        shown.targetId = shown.index;
        shown.name = shown.displayName = in.readUTF();
        shown.level = in.readByte();
        shown.maxHealth = in.readInt();
    }

    /**
     * A trade, by the first byte: 1 the named player asks (a request tab, whose Accept answers),
     * 0 a trade with the named player opens (DuelPanel); for the partner's side: 2 an item put in
     * and 3 one taken out (readItem), 4 its offer locked, 7 its gold, 9 a line; 5 done and 6
     * cancelled close the panel.
     */
    private static void handleState(DataInputStream in) throws IOException
    {
        byte sub = in.readByte();
        DuelPanel trade = GameController.animator;
        switch (sub)
        {
            case 0:
                if (trade == null)
                {
                    trade = GameController.animator = new DuelPanel();
                }
                trade.initScreen(in.readUTF());
                UnitAccess.openTrade();
                break;
            case 1:
                String sender = in.readUTF();
                GameController.soundManager.insertEntry(sender, "", sender + ClientText.tradeRequestSuffix, (byte) 2, false);
                break;
            case 2:
            case 3:
                DuelPanel.updateSlots(readItem(in), sub, (byte) 1);
                break;
            case 4:
                trade.mode = (byte) (trade.mode == 1 ? 2 : 0);
                break;
            case 7:
                trade.amounts[1] = in.readInt();
                break;
            case 9:
                trade.messages[1] = in.readUTF();
                break;
            case 6:
                GameController.showMessage(ClientText.tradeCanceled);
                trade.closing = true;
                break;
            default:
                trade.closing = true;
                break;
        }
    }

    // The handler keeps no static state.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
