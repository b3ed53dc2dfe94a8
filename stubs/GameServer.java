package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/*
 * A stand-in for the game's server (no copy of the program holds the real one), to play and test
 * the game on this machine: java stubs/GameServer.java listens on localhost:19129, the port the
 * game picks (19130, which it would pick for its second server in its other build variant, is
 * never picked in this build). It keeps its state in memory (accounts, their heroes, parties,
 * friends, requests, trades, monsters; per connection the key and the account signed in), and
 * answers each request from the request and that state.
 *
 * Frames, both ways: type byte, two-byte length, body. The connect message and its answer are
 * plain; after them every byte is XORed with the key of the answer, one running key index per
 * direction (NetConnection, MessagePump and Worker do the same on the game's side).
 *
 * Messages (type: body, sender):
 *  -40: none, client: connect (GameStarter)
 *  -40: the key bytes, fresh random per connection, server: answer to connect
 *    1: name, password, version and settings (PacketWriter.writeLoginFields), client: login
 *    1: byte 0 (signed in) or byte 1 and the refusal's text (UTF), server: answer to login; an
 *       account that has its character is then placed in the world (4, kind 1)
 *   14: byte class 0..3, name (UTF), byte hair, byte eyes, byte head (ItemGridScreen), client: create
 *   14: byte 0 and the name (created; 4, kind 1 follows) or byte 1 and the refusal's text, server
 *    4: short x, short y (the hero's pixels, Unit2.onUpdate), client: move
 *    4: byte 0, short id, short x, short y, server: a unit's place (a refused step sent back to the
 *       mover with the place kept; another hero's step mirrored to the others on its map)
 *    4: byte 1, hero (short id, name, byte class, byte level, int exp, int hp, int maxHp, int mp,
 *       int maxMp, byte speed, short x, short y), map (short index, short n and n bytes: byte rows,
 *       byte cols, byte level id, a tile code per cell; short m and m bytes: the level's file, int
 *       bonusY, int levelWidth), server: the hero placed on a map (entering the world, map travel)
 *    4: byte 2, short id, name, byte class, byte level, short x, short y, server: another hero
 *       appears on the map
 *    4: byte 3, short id, server: another hero leaves the map
 *    4: byte 4, short id, name, byte level, int hp, int maxHp, short x, short y, server: a monster
 *       appears on the map (entering it, or back 20 s after it died); its steps come as byte 0
 *    6: byte step, byte n, n x short id (PacketWriter.writeListByte), client: an attack on monsters
 *       within 2 cells (PathWalker.attack, from Unit2.changeFrame on the fire key)
 *    6: byte attacker kind, short attacker id, byte step, byte n, n x (byte kind, short id, int
 *       damage, int hp left), server: a hit, to every hero on the map (a monster hits a hero within
 *       a cell of it each second; a hero's attack); a monster left at 0 is dead
 *   22: int hp, int maxHp, int mp, int maxMp, byte level, int exp, byte class, short reach, byte n,
 *       n x (byte step, byte level, byte kind, byte target mode, short mana cost, int ms between
 *       sends), server: the hero's numbers (on entering the world; after a hit of the hero's, a
 *       potion or spent points; a kill gives 10 exp per monster level, a level up at 100 per level);
 *       its one skill, step 0, the basic melee attack; then short free attribute points, short free
 *       skill points, 5 x text: its stats of types 0 to 4 over its worn items (also after equipping),
 *       byte n, n x (short value, short bonus): its attributes
 *   52: byte 1, byte list (2: active), short id, name, text, byte category, label, int goal, byte n,
 *       n x short target, n x short progress, n x short required, server: a quest for the quest log
 *       (after entering the world, each active quest; again when a kill counts toward it)
 *  -32: short id, byte flag, byte 2 (the quest log's abandon), client · short id, server: it is gone
 *   22: byte 0, byte attribute, short count (MenuScreen2) · byte 1, byte skill, short count
 *       (ItemPanel) · byte 2, byte skill (ItemPanel's reset), client: spend points; 22 answers
 *   51: byte 0 (go home; PacketWriter.writeByteE, the death screen's home button), client
 *   51: byte 0, int hp, short x, short y, server: the hero back at the map's start with full hp
 *   73: byte kind, short variant, client: a sprite block (TileCache) or a level's image (LevelMap)
 *   73: byte kind, short variant, short width, short height, the block's table (for rows 0..2 and
 *       its columns: int x, y, width, height; for 4 x 6 frames: int frame, int delay), server:
 *       kinds 0..6 (the art is blank)
 *   44: byte 111, short id (SessionCache, an image it lacks), client · byte 111, short id, short
 *       width, short height, server: that image, blank (one 8x8 cell)
 *   73: byte kind 100..102, short level id, short width, short height, server: a level's image
 *       (LevelMap.buildBitmap: back, overlay, front), blank: the back image a column of 3 tiles
 *   55: byte 0, byte kind, short n, n bytes (kind 1: the tutorial's section and step, TutorialScreen
 *       .sendState; kind 2: its walk, one byte 0), client: a state kept per hero
 *   55: byte kind 0 (the shortcut slots, ItemPanel.saveState) then kind 1, short n, n bytes (n 0:
 *       none kept, a new hero), server: after entering the world
 *   55: byte 1, short 2, byte section 1, byte step 3 or 6, server: the tutorial past its wait for a
 *       kill (a kill while the kept state is (1, 1) or (1, 3); two wolf cubs stand where its walk ends)
 *   52: short id, byte type, byte flag (GameMenuScreen's request box), client: a reply to a question
 *       (question 1 needs no answer: the reply moves the client's tutorial on, and its save follows)
 *   52: byte 0, text, asker's name, short id, byte type (1: one "agree" button), byte flag, server:
 *       a question; a hero with no tutorial state kept gets question 1 after entering the world
 *   27: text (HUD chat line, PacketWriter.writeIfValid), client: a line for everyone
 *   27: sender's name, text, server: that line, to every other hero in the world (blank: none)
 *   34: name, text (a chat tab's line, PacketWriter.writeTwoTexts), client: a line for one hero
 *   34: sender's name, text, server: that line to the named hero; to the sender, from the name,
 *       "<name> is not online." when no such hero is in the world
 *   49: name, byte flag (0 party, 1 guild), client: an invitation; kept until answered (an
 *       inviter with no party gets one of its own, 48)
 *   49: byte flag, inviter's name, server: the invitation, to the invitee
 *   35: byte sub, name (0 ask to be friends, 3 remove a friend both ways, 4 the list), client
 *   35: byte 0, asker's name, server: a friend request · byte 4, byte mode 0, byte page 99, byte n,
 *       n x (name, byte level (-1 offline), byte online), server: the friends list
 *   69: byte 1 (accept) or 2 (deny), name (a request tab's Accept/Deny), client: the answer to that
 *       name's request (party: joined, 48 to all; friends: kept both ways; trade: opened, 36 sub 0);
 *       a guild's is dropped
 *   48: byte sub [name, for 3] (0 make a party, 3 the leader removes one, 4 leave, 5 the leader
 *       ends it), client
 *   48: byte n, n x (name, short class, int level, byte rank (1 leader), int hp, int maxHp), leader
 *       first, server: the party, to each member; n 0: no party (left, removed, or a party of one)
 *   36: byte sub (DuelPanel, PacketWriter.writeTextMixed), client: 0 name (ask to trade; asking one
 *       who asked you opens it), 2/3 byte type, short code (put in / take out an item of the bag),
 *       4 lock the offer, 5 trade (done once both locked sides sent it), 6 cancel, 7 int gold, 9 a line
 *   36: byte sub, server: 1 asker's name (a trade request; 69 accept opens it), 0 partner's name (the
 *       trade opens, to both), 2/3 the item (as in 5, without its slot) the partner put in / took
 *       out, 4 the partner locked, 7 int the partner's gold, 9 the partner's line, 5 done (the offers
 *       changed hands; 5 follows to both), 6 cancelled
 *    5: short code (PacketWriter.writeShort), client: use a potion of the bag (hp or mp + 50; 22
 *       and 5 follow)
 *    5: byte k, k x (name, byte format, byte style) per stat type (the items' two: plain numbers,
 *       style 0), byte n, n x byte slot category (36 slots: -1 the class's weapon, -2 none), byte m,
 *       m x (item: short code, byte type (3 worn, 4 potion), byte category, byte class (4 any), name,
 *       int count, byte tradable, byte nStats, nStats x (byte type, int value); byte slot (-1 in
 *       the bag)), server: the hero's items, after entering the world, an equip or a use
 *   21: byte code, byte slot (Core.equip), client: wear that bag item in that slot; one that does
 *       not fit the slot's category is refused (5 comes back unchanged); the worn one goes back
 *   21: byte 0, byte code (GuardedAccessors.sendItemInfoRequest), client: an item's details
 *   21: short code, byte n, n x line (UTF), server: that item's details
 *   11: byte slot, byte code (Support.previewEquip), client: a bag item's stats, to compare
 *   11: byte n, n x (byte type, int value), server: those stats
 *   23: byte 59 (the world's left soft key opens the status screen), client
 *   23: short id, name, byte level, int maxHp, server: the hero, for the status screen
 *   13: byte 0, int target id (the target panel's commands, PacketWriter.writeByteInt), client
 *   13: short id, byte n, n x (item as in 5, byte slot), server: that hero's worn items; none for
 *       an id no hero in the world has
 *   42: byte -56 (the menu bar's logout entry, PacketWriter.writeByteD), client: log out
 *   42: byte -56, server: logged out; the hero leaves the world (4, kind 3 to the others on its map)
 */
public class GameServer {
    /** The accounts: name and password. A login with a new name makes one. */
    public static final Map<String, String> accounts = new HashMap<>();
    /** Each account's character, by account name; names are unique among them. */
    public static final Map<String, Hero> heroes = new HashMap<>();
    /** The connections whose hero is in the world. */
    static final List<Connection> inWorld = new ArrayList<>();
    /** Parties: each member's name to the party's names, leader first (at most 5). */
    static final Map<String, List<String>> parties = new HashMap<>();
    /** Friends: a name to its friends' names (kept both ways). */
    static final Map<String, Set<String>> friends = new HashMap<>();
    /** Requests waiting for an answer: from, to, kind (0 party, 1 guild, f friend, t trade). */
    public static final List<String[]> pending = new ArrayList<>();
    /** Open trades, by each side's name (both sides share one). */
    public static final Map<String, Trade> trades = new HashMap<>();

    /** A trade: the two sides, each side's offered codes, its lock and its final yes. */
    public static class Trade {
        final String[] sides = new String[2];
        final List<List<Short>> offers = Arrays.asList(new ArrayList<>(), new ArrayList<>());
        final boolean[] locked = new boolean[2], done = new boolean[2];
    }
    static short lastId;
    /*
     * The maps: a tile code per cell, rows of columns (1 floor, 2 exit, 3 wall; codes from 3 up
     * block, as the level file below says). Each map's exit leads to the other map's EXIT_TO cell.
     * Map 0 is a room (its top-left 12x10) opening at column 3 into a floor below it, where the
     * tutorial walks a new hero (TutorialScreen steps -4 and -2: tile (10, 16), then 24..26, 21..23).
     */
    static final String[][] MAPS = {
        {"3333333333333333333333333333", "3111111111133333333333333333", "3111111111133333333333333333",
         "3111331111133333333333333333", "3111331111133333333333333333", "3111111111233333333333333333",
         "3111111111133333333333333333", "3111111111133333333333333333", "3111111111133333333333333333",
         "3331333333333333333333333333", "3111111111111111111111111113", "3111111111111111111111111113",
         "3111111111111111111111111113", "3111111111111111111111111113", "3111111111111111111111111113",
         "3111111111111111111111111113", "3111111111111111111111111113", "3111111111111111111111111113",
         "3111111111111111111111111113", "3111111111111111111111111113", "3111111111111111111111111113",
         "3111111111111111111111111113", "3111111111111111111111111113", "3111111111111111111111111113",
         "3333333333333333333333333333"},
        {"33333333", "31111113", "31111113", "31131113", "31111113", "31111113", "31111123", "33333333"}};
    static final int[][] START = {{3, 3}, {2, 2}};
    static final int[][] EXIT_TO = {{1, 2, 2}, {0, 9, 5}};
    static final int TILE = 24;

    /** A character: its id, name, class and look, level and state, and its map and place (pixels). */
    public static class Hero {
        short id;
        public String name;
        byte cls, level = 1, speed = 4;
        int exp, maxHp = 100, mp = 50, maxMp = 50, map;
        public int hp = 100;
        short x, y;
        /** The states the client keeps here (type 55), by kind. */
        public final Map<Byte, byte[]> saved = new HashMap<>();
        /** The hero's items, in the bag and worn (type 5); made on its first entry into the world. */
        public List<Thing> items;
        /** Free attribute and skill points, the four attributes and the one skill's level (type 22). */
        public short statPoints = 5, skillPoints = 1;
        public byte skillLevel = 1;
        public final int[] stats = new int[4];
        /** The ids of the hero's active quests: a new hero has quest 1 (hunt 5 wolves), and its wolves so far. */
        public final List<Short> quests = new ArrayList<>(Collections.singletonList((short) 1));
        short wolves;

        /** The item category of the class's weapon, the one slot 0 takes. */
        int weapon() {
            return cls == 2 ? 11 : cls == 3 ? 10 : cls + 8;
        }
    }

    /** An item of a hero: what it is, how many, and the slot it is worn in (-1 in the bag). */
    public static class Thing {
        final short code;
        final byte type, category, cls, tradable;
        final String name;
        /** Stats as type, value pairs (0 attack, 1 defence, ...: the client's stat types). */
        final int[] stats;
        public int count;
        public byte slot = -1;

        Thing(int code, int type, int category, String name, int count, int tradable, int... stats) {
            this.code = (short) code;
            this.type = (byte) type;
            this.category = (byte) category;
            this.cls = 4;
            this.name = name;
            this.count = count;
            this.tradable = (byte) tradable;
            this.stats = stats;
        }
    }

    /** The stat types an item's stats are of, by name (0 attack, 1 defence). */
    static final String[] STATS = {"Attack", "Defence"};

    /** The equipment slots' categories: slot 0 the class's weapon (-1), 1 armour, 2 helmet, 3 boots, the rest none (-2). */
    static final byte[] SLOTS = new byte[36];
    static {
        Arrays.fill(SLOTS, (byte) -2);
        SLOTS[0] = -1;
        SLOTS[1] = 1;
        SLOTS[2] = 2;
        SLOTS[3] = 3;
    }
    static final SecureRandom random = new SecureRandom();

    /** A monster: id, name, level, hp, map, home cell, place (pixels), and when a dead one comes back. */
    public static class Monster {
        short id;
        String name;
        byte level;
        public int hp;
        int maxHp, map, homeCol, homeRow;
        short x, y;
        long back;

        Monster(int id, String name, int level, int map, int col, int row) {
            this.id = (short) id;
            this.name = name;
            this.level = (byte) level;
            this.maxHp = hp = 30 + 20 * level;
            this.map = map;
            homeCol = col;
            homeRow = row;
            x = (short) (col * TILE + TILE / 2);
            y = (short) (row * TILE + TILE / 2);
        }
    }
    /** The monsters of the maps: a map, its cell (column, row), name and level each. */
    public static final List<Monster> monsters = new ArrayList<>(Arrays.asList(
        new Monster(1001, "Wolf", 1, 0, 6, 3), new Monster(1002, "Boar", 2, 0, 8, 7),
        new Monster(1003, "Bandit", 3, 1, 5, 5), new Monster(1004, "Wolf cub", 0, 0, 22, 21), new Monster(1005, "Wolf cub", 0, 0, 16, 22)));

    public static void main(String[] args) throws IOException {
        listen(19129);
        System.out.println("Game server stand-in listening on localhost:19129");
    }

    /** Serves each connection to the port on its own thread until the socket is closed. */
    public static ServerSocket listen(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread monsterTicks = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Thread.sleep(1000);
                    tick();
                } catch (InterruptedException | IOException stopped) {
                }
            }
        });
        monsterTicks.setDaemon(true);
        monsterTicks.start();
        new Thread(() -> {
            try {
                while (true) {
                    new Thread(new Connection(server.accept())).start();
                }
            } catch (IOException closed) {
            }
        }).start();
        return server;
    }

    /**
     * Each second, per living monster on a map with heroes: it hits a living hero within a cell of it
     * (2 + 3 per level + 0..2), else steps toward one within 3 cells, else now and then wanders near
     * its home; a dead one comes back after 20 s.
     */
    static void tick() throws IOException {
        synchronized (inWorld) {
            long now = System.currentTimeMillis();
            for (Monster m : monsters) {
                if (m.hp <= 0) {
                    if (now >= m.back) {
                        m.hp = m.maxHp;
                        m.x = (short) (m.homeCol * TILE + TILE / 2);
                        m.y = (short) (m.homeRow * TILE + TILE / 2);
                        Connection.onMap(m.map, 4, Connection.spawn(m), null);
                    }
                    continue;
                }
                Hero near = null;
                boolean watched = false;
                for (Connection c : inWorld) {
                    Hero h = c.hero();
                    watched |= h.map == m.map;
                    if (h.map == m.map && h.hp > 0 && cells(h.x, h.y, m.x, m.y) <= 3
                            && (near == null || cells(h.x, h.y, m.x, m.y) < cells(near.x, near.y, m.x, m.y))) {
                        near = h;
                    }
                }
                if (!watched) {
                    continue;
                }
                if (near != null && cells(near.x, near.y, m.x, m.y) <= 1) {
                    int damage = 2 + 3 * m.level + random.nextInt(3);
                    near.hp = Math.max(0, near.hp - damage);
                    Connection.onMap(m.map, 6, Connection.body((byte) 1, m.id, (byte) 0, (byte) 1, (byte) 0, near.id, damage, near.hp), null);
                    continue;
                }
                int col = m.x / TILE, row = m.y / TILE, bestCol = col, bestRow = row;
                for (int dc = -1; dc <= 1; dc++) {
                    for (int dr = -1; dr <= 1; dr++) {
                        int c = col + dc, r = row + dr;
                        boolean floor = r >= 0 && r < MAPS[m.map].length && c >= 0 && c < MAPS[m.map][r].length() && MAPS[m.map][r].charAt(c) == '1';
                        if (floor && near != null && cells(c * TILE, r * TILE, near.x, near.y) < cells(bestCol * TILE, bestRow * TILE, near.x, near.y)) {
                            bestCol = c;
                            bestRow = r;
                        } else if (floor && near == null && random.nextInt(27) == 0 && Math.abs(c - m.homeCol) <= 2 && Math.abs(r - m.homeRow) <= 2) {
                            bestCol = c;
                            bestRow = r;
                        }
                    }
                }
                if (bestCol != col || bestRow != row) {
                    m.x = (short) (bestCol * TILE + TILE / 2);
                    m.y = (short) (bestRow * TILE + TILE / 2);
                    Connection.onMap(m.map, 4, Connection.place(m.id, m.x, m.y), null);
                }
            }
        }
    }

    /** How many cells apart two places (pixels) are, the larger of the two axes. */
    static int cells(int x1, int y1, int x2, int y2) {
        return Math.max(Math.abs(x1 / TILE - x2 / TILE), Math.abs(y1 / TILE - y2 / TILE));
    }

    /** One client: its key, the key index of each direction and the account signed in on it. */
    static class Connection implements Runnable {
        final Socket socket;
        DataInputStream in;
        DataOutputStream out;
        byte[] key;
        int readIndex;
        int writeIndex;
        String account;

        Connection(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try (Socket s = socket) {
                in = new DataInputStream(s.getInputStream());
                out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    byte type = read();
                    byte[] body = new byte[(read() & 255) << 8 | read() & 255];
                    for (int i = 0; i < body.length; i++) {
                        body[i] = read();
                    }
                    dispatch(type, new DataInputStream(new ByteArrayInputStream(body)));
                }
            } catch (IOException closed) {
            }
            try {
                leaveWorld();
            } catch (IOException ignored) {
            }
        }

        /** Answers one request by its type; a type the stand-in does not know goes unanswered. */
        void dispatch(byte type, DataInputStream body) throws IOException {
            switch (type) {
                case -40:
                    connect();
                    break;
                case 1:
                    login(body.readUTF(), body.readUTF());
                    break;
                case 14:
                    create(body.readByte(), body.readUTF(), body.readByte(), body.readByte(), body.readByte());
                    break;
                case 4:
                    move(body.readShort(), body.readShort());
                    break;
                case 73:
                    tiles(body.readByte(), body.readShort());
                    break;
                case 6:
                    attack(body.readByte(), body);
                    break;
                case 51:
                    home(body.readByte());
                    break;
                case 5:
                    use(body.readShort());
                    break;
                case 21:
                    byte first = body.readByte();
                    if (first == 0) {
                        details(body.readByte());
                    } else {
                        equip(first, body.readByte());
                    }
                    break;
                case 11:
                    body.readByte();
                    preview(body.readByte());
                    break;
                case 23:
                    status(body.readByte());
                    break;
                case 13:
                    body.readByte();
                    inspect(body.readInt());
                    break;
                case 55:
                    body.readByte();
                    save(body.readByte(), body);
                    break;
                case 27:
                    chat(body.readUTF());
                    break;
                case 34:
                    whisper(body.readUTF(), body.readUTF());
                    break;
                case 49:
                    invite(body.readUTF(), body.readByte());
                    break;
                case 35:
                    friends(body.readByte(), body.readUTF());
                    break;
                case 69:
                    answer(body.readByte(), body.readUTF());
                    break;
                case 48:
                    byte sub = body.readByte();
                    party(sub, sub == 0 || sub == 4 || sub == 5 ? "" : body.readUTF());
                    break;
                case 36:
                    trade(body.readByte(), body);
                    break;
                case 42:
                    logout(body.readByte());
                    break;
                case 22:
                    points(body.readByte(), body);
                    break;
                case -32:
                    abandon(body.readShort());
                    break;
                case 44:
                    image(body.readByte(), body.readShort());
                    break;
                default:
                    break;
            }
        }

        /** Logs out: the hero leaves the world (the account stays signed in on the connection). */
        void logout(byte code) throws IOException {
            leaveWorld();
            send(42, new byte[] {code});
        }

        /** The hero leaves the world, if it is in it: 4, kind 3 to the others on its map. */
        void leaveWorld() throws IOException {
            synchronized (inWorld) {
                if (inWorld.remove(this)) {
                    onMap(hero().map, 4, body((byte) 3, hero().id), this);
                }
            }
        }

        void connect() throws IOException {
            byte[] fresh = new byte[8];
            random.nextBytes(fresh);
            send(-40, fresh);
            key = fresh;
        }

        void login(String name, String password) throws IOException {
            String refusal = null;
            synchronized (accounts) {
                String known = accounts.get(name);
                if (name.trim().isEmpty()) {
                    refusal = "Enter an account name.";
                } else if (known == null) {
                    accounts.put(name, password);
                } else if (!known.equals(password)) {
                    refusal = "Wrong password for " + name + ".";
                }
            }
            if (refusal == null) {
                account = name;
            }
            send(1, refusal == null ? new byte[] {0} : body((byte) 1, refusal));
            if (refusal == null && hero() != null) {
                enter(hero().map, hero().x, hero().y);
                states();
            }
        }

        Hero hero() {
            synchronized (accounts) {
                return heroes.get(account);
            }
        }

        /** Makes the account's character: a name of 6 to 12 letters no one has, a look its class offers. */
        void create(byte cls, String name, byte hair, byte eyes, byte head) throws IOException {
            String refusal = null;
            Hero hero = new Hero();
            synchronized (accounts) {
                if (account == null || heroes.containsKey(account)) {
                    refusal = "This account has its character.";
                } else if (name.length() < 6 || name.length() > 12) {
                    refusal = "A name has 6 to 12 letters.";
                } else if (cls < 0 || cls > 3 || hair / 2 != cls / 2 || hair < 0 || eyes < 8 || eyes > 11 || head < 0 || head > 1) {
                    refusal = "That look is not offered.";
                } else if (heroes.values().stream().anyMatch(h -> h.name.equalsIgnoreCase(name))) {
                    refusal = "The name " + name + " is taken.";
                } else {
                    hero.id = ++lastId;
                    hero.name = name;
                    hero.cls = cls;
                    heroes.put(account, hero);
                }
            }
            send(14, body((byte) (refusal == null ? 0 : 1), refusal == null ? name : refusal));
            if (refusal == null) {
                enter(0, START[0][0] * TILE + TILE / 2, START[0][1] * TILE + TILE / 2);
                states();
            }
        }

        /** A step: kept on a floor cell at most 2 cells from the kept place, travel on an exit, refused otherwise. */
        void move(short x, short y) throws IOException {
            Hero hero = hero();
            if (hero == null || !inWorld.contains(this)) {
                return;
            }
            String[] map = MAPS[hero.map];
            int col = x / TILE;
            int row = y / TILE;
            char code = x < 0 || y < 0 || row >= map.length || col >= map[row].length() ? '0' : map[row].charAt(col);
            if (code == '0' || code >= '3' || Math.abs(col - hero.x / TILE) > 2 || Math.abs(row - hero.y / TILE) > 2) {
                send(4, place(hero.id, hero.x, hero.y));
            } else if (code == '2') {
                int[] to = EXIT_TO[hero.map];
                enter(to[0], to[1] * TILE + TILE / 2, to[2] * TILE + TILE / 2);
            } else {
                hero.x = x;
                hero.y = y;
                onMap(hero.map, 4, place(hero.id, x, y), this);
            }
        }

        /** Puts the hero on a map at a place and tells this client and the others on both maps. */
        void enter(int mapIndex, int x, int y) throws IOException {
            Hero hero = hero();
            synchronized (inWorld) {
                leaveWorld();
                hero.map = mapIndex;
                hero.x = (short) x;
                hero.y = (short) y;
                String[] map = MAPS[mapIndex];
                byte[] tiles = String.join("", map).getBytes();
                for (int i = 0; i < tiles.length; i++) {
                    tiles[i] -= '0';
                }
                send(4, body((byte) 1, hero.id, hero.name, hero.cls, hero.level, hero.exp, hero.hp, hero.maxHp, hero.mp, hero.maxMp,
                        hero.speed, hero.x, hero.y, (short) mapIndex, (short) (3 + tiles.length), (byte) map.length,
                        (byte) map[0].length(), (byte) (mapIndex + 1), tiles, (short) 8, 3, 3));
                send(22, numbers(hero));
                for (Monster m : monsters) {
                    if (m.map == mapIndex && m.hp > 0) {
                        send(4, spawn(m));
                    }
                }
                onMap(mapIndex, 4, appear(hero), this);
                for (Connection other : inWorld) {
                    if (other.hero().map == mapIndex) {
                        send(4, appear(other.hero()));
                    }
                }
                inWorld.add(this);
            }
        }

        static byte[] place(short id, int x, int y) throws IOException {
            return body((byte) 0, id, (short) x, (short) y);
        }

        static byte[] appear(Hero hero) throws IOException {
            return body((byte) 2, hero.id, hero.name, hero.cls, hero.level, hero.x, hero.y);
        }

        static byte[] spawn(Monster m) throws IOException {
            return body((byte) 4, m.id, m.name, m.level, m.hp, m.maxHp, m.x, m.y);
        }

        /** Sends a message to every connection whose hero is on the map but the one left out (null: none). */
        static void onMap(int mapIndex, int type, byte[] body, Connection except) throws IOException {
            synchronized (inWorld) {
                for (Connection c : inWorld) {
                    if (c != except && c.hero().map == mapIndex) {
                        c.send(type, body);
                    }
                }
            }
        }

        /**
         * The hero's attack on monsters of its map within 2 cells: 4 + 2 per hero level - the
         * monster's level + 0..3 each (at least 1); a kill gives 10 exp per monster level, and
         * 100 exp per level makes a level up (max hp + 10, full hp). A dead hero does not attack.
         */
        void attack(byte step, DataInputStream body) throws IOException {
            Hero hero = hero();
            List<Object> hits = new ArrayList<>();
            int n = body.readByte();
            synchronized (inWorld) {
                for (int i = 0; i < n; i++) {
                    short id = body.readShort();
                    for (Monster m : monsters) {
                        if (hero != null && hero.hp > 0 && inWorld.contains(this) && m.id == id && m.map == hero.map && m.hp > 0
                                && cells(hero.x, hero.y, m.x, m.y) <= 2) {
                            int damage = Math.max(1, 4 + 2 * hero.level - m.level + random.nextInt(4));
                            m.hp = Math.max(0, m.hp - damage);
                            hits.addAll(Arrays.asList((byte) 1, m.id, damage, m.hp));
                            if (m.hp == 0) {
                                m.back = System.currentTimeMillis() + 20000;
                                hero.exp += 10 * m.level;
                                tutorialKill();
                                if (m.name.startsWith("Wolf") && hero.quests.contains((short) 1) && hero.wolves < 5) {
                                    hero.wolves++;
                                    sendQuest((short) 1);
                                }
                                while (hero.exp >= 100 * hero.level) {
                                    hero.level++;
                                    hero.maxHp += 10;
                                    hero.hp = hero.maxHp;
                                }
                            }
                        }
                    }
                }
            }
            if (hits.isEmpty()) {
                return;
            }
            hits.addAll(0, Arrays.asList((byte) 0, hero.id, step, (byte) (hits.size() / 4)));
            onMap(hero.map, 6, body(hits.toArray()), null);
            send(22, numbers(hero));
        }

        /**
         * A kill in the tutorial's fight lesson (kept state section 1, step 1 or 3, the steps before
         * its two waits for kills) moves it on past the wait (to step 3, then 6): kept and sent (55).
         */
        void tutorialKill() throws IOException {
            byte[] kept = hero().saved.get((byte) 1);
            if (kept != null && kept.length == 2 && kept[0] == 1 && (kept[1] == 1 || kept[1] == 3)) {
                byte[] next = {1, (byte) (kept[1] == 1 ? 3 : 6)};
                hero().saved.put((byte) 1, next);
                send(55, body((byte) 1, (short) 2, next[0], next[1]));
            }
        }

        /** Going home (byte 0): the hero at its map's start with full hp (revived when dead). */
        void home(byte sub) throws IOException {
            Hero hero = hero();
            if (hero == null || sub != 0 || !inWorld.contains(this)) {
                return;
            }
            hero.hp = hero.maxHp;
            hero.x = (short) (START[hero.map][0] * TILE + TILE / 2);
            hero.y = (short) (START[hero.map][1] * TILE + TILE / 2);
            send(51, body((byte) 0, hero.hp, hero.x, hero.y));
            onMap(hero.map, 4, place(hero.id, hero.x, hero.y), this);
        }

        /**
         * The hero's numbers (type 22), with its one skill: step 0 at level 1, melee, free, 800 ms;
         * then its stats of types 0 to 4 (0 attack, 1 defence, ...), each the total over its worn items;
         * then its four attributes, each with no bonus (its items raise none).
         */
        static byte[] numbers(Hero hero) throws IOException {
            int[] worn = new int[5];
            for (Thing t : hero.items == null ? Collections.<Thing>emptyList() : hero.items) {
                for (int i = 0; t.slot >= 0 && i + 1 < t.stats.length; i += 2) {
                    worn[t.stats[i]] += t.stats[i + 1];
                }
            }
            return body(hero.hp, hero.maxHp, hero.mp, hero.maxMp, hero.level, hero.exp, hero.cls, (short) 60, (byte) 1,
                    (byte) 0, hero.skillLevel, (byte) 0, (byte) 0, (short) 0, 800, hero.statPoints, hero.skillPoints,
                    String.valueOf(worn[0]), String.valueOf(worn[1]), String.valueOf(worn[2]), String.valueOf(worn[3]), String.valueOf(worn[4]),
                    (byte) 4, (short) hero.stats[0], (short) 0, (short) hero.stats[1], (short) 0, (short) hero.stats[2], (short) 0, (short) hero.stats[3], (short) 0);
        }

        /** Drops an active quest of the hero (the quest log's abandon): -32 answers with its id. */
        void abandon(short quest) throws IOException {
            if (hero().quests.remove((Short) quest)) {
                send(-32, body(quest));
            }
        }

        /**
         * Spends points (type 22): 0 attribute, count (MenuScreen2); 1 skill step, count (ItemPanel,
         * up to level 10); 2 skill step, its levels back as points (the reset). A request that does not
         * fit is refused: 22 comes back unchanged.
         */
        void points(byte sub, DataInputStream body) throws IOException {
            Hero hero = hero();
            byte which = body.readByte();
            short count = sub == 2 ? 0 : body.readShort();
            if (sub == 0 && which >= 0 && which < 4 && count >= 1 && count <= hero.statPoints) {
                hero.stats[which] += count;
                hero.statPoints -= count;
            } else if (sub == 1 && which == 0 && count >= 1 && count <= hero.skillPoints && hero.skillLevel + count <= 10) {
                hero.skillLevel += count;
                hero.skillPoints -= count;
            } else if (sub == 2 && which == 0) {
                hero.skillPoints += hero.skillLevel;
                hero.skillLevel = 0;
            }
            send(22, numbers(hero));
        }

        /** Keeps a state the client saves for its hero, by kind. */
        void save(byte kind, DataInputStream body) throws IOException {
            byte[] data = new byte[body.readShort()];
            body.readFully(data);
            if (hero() != null) {
                hero().saved.put(kind, data);
            }
        }

        /** An active quest for the quest log, with the wolves hunted so far (the one quest there is). */
        void sendQuest(short quest) throws IOException {
            send(52, body((byte) 1, (byte) 2, quest, "Wolf trouble", "Hunt 5 wolves near the village.", (byte) 0,
                    "Hunt", 100, (byte) 1, (short) 1, hero().wolves, (short) 5));
        }

        /** After entering the world: the kept shortcut slots and tutorial state, and question 1 while none is kept. */
        void states() throws IOException {
            byte[] slots = hero().saved.getOrDefault((byte) 0, new byte[0]);
            send(55, body((byte) 0, (short) slots.length, slots));
            byte[] tutorial = hero().saved.getOrDefault((byte) 1, new byte[0]);
            send(55, body((byte) 1, (short) tutorial.length, tutorial));
            sendItems();
            send(22, numbers(hero()));
            for (short quest : hero().quests) {
                sendQuest(quest);
            }
            if (tutorial.length == 0) {
                send(52, body((byte) 0, "Question 1 from the server stand-in: start the tutorial?", hero().name, (short) 1, (byte) 1, (byte) 0));
            }
        }

        /**
         * The hero's items (5); a hero's first ones: a weapon of its class, armour (worn), a helmet
         * (not tradable), 3 hp and 2 mp potions.
         */
        void sendItems() throws IOException {
            Hero hero = hero();
            if (hero.items == null) {
                hero.items = new ArrayList<>(Arrays.asList(new Thing(1, 3, hero.weapon(), "Short sword", 1, 1, 0, 5),
                    new Thing(2, 3, 1, "Leather armour", 1, 1, 1, 4), new Thing(5, 3, 2, "Cap", 1, 0, 1, 1),
                    new Thing(3, 4, 0, "Health potion", 3, 1), new Thing(4, 4, 1, "Mana potion", 2, 1)));
                hero.items.get(1).slot = 1;
            }
            List<Object> values = new ArrayList<>();
            values.add((byte) STATS.length);
            for (String stat : STATS) {
                values.addAll(Arrays.asList(stat, (byte) 0, (byte) 0));
            }
            values.add((byte) SLOTS.length);
            for (byte category : SLOTS) {
                values.add(category);
            }
            values.add((byte) hero.items.size());
            for (Thing t : hero.items) {
                item(values, t);
                values.add(t.slot);
            }
            send(5, body(values.toArray()));
        }

        /** An item as 5 and 13 carry it (without its slot). */
        static void item(List<Object> values, Thing t) {
            values.addAll(Arrays.asList(t.code, t.type, t.category, t.cls, t.name, t.count, t.tradable, (byte) (t.stats.length / 2)));
            for (int i = 0; i < t.stats.length; i += 2) {
                values.add((byte) t.stats[i]);
                values.add(t.stats[i + 1]);
            }
        }

        /**
         * Wears a bag item of type 3 in a slot whose category it has (-1: the class's weapon);
         * the item worn there goes back to the bag. Refused otherwise; either way 5 answers.
         */
        void equip(byte code, byte slot) throws IOException {
            Thing t = find(hero(), code, false);
            if (t == null) {
                return;
            }
            if (t.type == 3 && t.slot < 0 && slot >= 0 && slot < SLOTS.length && t.category == (SLOTS[slot] == -1 ? hero().weapon() : SLOTS[slot])) {
                for (Thing worn : hero().items) {
                    if (worn.slot == slot) {
                        worn.slot = -1;
                    }
                }
                t.slot = slot;
            }
            sendItems();
            send(22, numbers(hero()));
        }

        /** Uses a health (category 0) or mana (1) potion of the bag: + 50, one fewer; 22 and 5 answer. */
        void use(short code) throws IOException {
            Thing t = find(hero(), code, false);
            Hero hero = hero();
            if (t == null || t.type != 4 || hero.hp <= 0) {
                return;
            }
            if (t.category == 0) {
                hero.hp = Math.min(hero.maxHp, hero.hp + 50);
            } else {
                hero.mp = Math.min(hero.maxMp, hero.mp + 50);
            }
            if (--t.count == 0) {
                hero.items.remove(t);
            }
            send(22, numbers(hero));
            sendItems();
        }

        /** An item's details (21): its name and a line per stat. */
        void details(byte code) throws IOException {
            Thing t = find(hero(), code, false);
            synchronized (inWorld) {
                for (Connection c : inWorld) {
                    t = t == null ? find(c.hero(), code, false) : t;
                }
            }
            if (t == null) {
                return;
            }
            List<Object> values = new ArrayList<>(Arrays.asList(t.code, (byte) (1 + t.stats.length / 2), t.name));
            for (int i = 0; i < t.stats.length; i += 2) {
                values.add(STATS[t.stats[i]] + " +" + t.stats[i + 1]);
            }
            send(21, body(values.toArray()));
        }

        /** A bag item's stats (11), to compare with the worn ones. */
        void preview(byte code) throws IOException {
            Thing t = find(hero(), code, false);
            if (t != null) {
                List<Object> values = new ArrayList<>();
                item(values, t);
                send(11, body(values.subList(7, values.size()).toArray()));
            }
        }

        /** The worn items of the hero in the world with that id (13). */
        void inspect(int id) throws IOException {
            synchronized (inWorld) {
                for (Connection c : inWorld) {
                    Hero h = c.hero();
                    if (h.id == id && h.items != null) {
                        List<Object> values = new ArrayList<>(Arrays.asList(h.id, (byte) h.items.stream().filter(t -> t.slot >= 0).count()));
                        for (Thing t : h.items) {
                            if (t.slot >= 0) {
                                item(values, t);
                                values.add(t.slot);
                            }
                        }
                        send(13, body(values.toArray()));
                    }
                }
            }
        }

        /** The status screen's request (byte 59): the hero's id, name, level and max hp. */
        void status(byte code) throws IOException {
            Hero h = hero();
            if (code == 59 && h != null) {
                send(23, body(h.id, h.name, h.level, h.maxHp));
            }
        }

        /** An image SessionCache asked for (byte 111): its size; no art, so one blank 8x8 cell. */
        void image(byte kind, short id) throws IOException {
            if (kind == 111) {
                send(44, body(kind, id, (short) 8, (short) 8));
            }
        }

        /** A sprite block's table for kinds 0..6 (blank 8x8 art, every part at 0, 0, 8x8), a level's image's size for 100..102. */
        void tiles(byte kind, short variant) throws IOException {
            if (kind >= 100 && kind <= 102) {
                send(73, body(kind, variant, (short) (kind == 100 ? TILE : 1), (short) (kind == 100 ? TILE * 3 : 1)));
                return;
            }
            if (kind < 0 || kind > 6) {
                return;
            }
            int count = kind < 2 ? 5 : kind == 6 ? 2 : 1;
            List<Object> values = new ArrayList<>(Arrays.asList(kind, variant, (short) 8, (short) 8));
            for (int part = 0; part < 3 * count; part++) {
                values.addAll(Arrays.asList(0, 0, 8, 8));
            }
            for (int frame = 0; frame < 4 * 6; frame++) {
                values.addAll(Arrays.asList(0, 0));
            }
            send(73, body(values.toArray()));
        }

        /** A line for everyone: sent on to every other hero in the world with the sender's name. */
        void chat(String text) throws IOException {
            if (hero() == null || text.trim().isEmpty()) {
                return;
            }
            synchronized (inWorld) {
                for (Connection other : inWorld) {
                    if (other != this) {
                        other.send(27, body(hero().name, text));
                    }
                }
            }
        }

        /** A line for one hero by name; when no such hero is in the world the sender is told so. */
        void whisper(String to, String text) throws IOException {
            Connection other = online(to);
            if (hero() == null || text.trim().isEmpty()) {
                return;
            }
            if (other == null) {
                send(34, body(to, to + " is not online."));
            } else {
                other.send(34, body(hero().name, text));
            }
        }

        /** An invitation (flag 0 party, 1 guild) to a hero in the world, kept until answered. */
        void invite(String to, byte flag) throws IOException {
            Connection other = online(to);
            if (hero() == null || other == null || other == this) {
                return;
            }
            synchronized (inWorld) {
                pending.add(new String[] {hero().name, other.hero().name, String.valueOf(flag)});
                if (flag == 0) {
                    party((byte) 0, "");
                }
            }
            other.send(49, body(flag, hero().name));
        }

        /** Friends: sub 0 asks a hero in the world, 3 removes one (both ways), 4 asks for the list. */
        void friends(byte sub, String name) throws IOException {
            Connection other = online(name);
            if (hero() == null) {
                return;
            }
            String me = hero().name;
            synchronized (inWorld) {
                if (sub == 0 && other != null && other != this) {
                    pending.add(new String[] {me, other.hero().name, "f"});
                    other.send(35, body((byte) 0, me));
                } else if (sub == 3) {
                    friendsOf(me).removeIf(name::equalsIgnoreCase);
                    for (Hero h : heroes.values()) {
                        if (h.name.equalsIgnoreCase(name)) {
                            friendsOf(h.name).remove(me);
                        }
                    }
                    sendFriends();
                } else if (sub == 4) {
                    sendFriends();
                }
            }
        }

        /** The list of friends for ItemListScreen (35 sub 4, mode 0, no paging): name, level, online. */
        void sendFriends() throws IOException {
            List<Object> rows = new ArrayList<>();
            rows.add((byte) 4);
            rows.add((byte) 0);
            rows.add((byte) 99);
            rows.add((byte) friendsOf(hero().name).size());
            for (String name : friendsOf(hero().name)) {
                Connection other = online(name);
                rows.add(name);
                rows.add((byte) (other == null ? -1 : other.hero().level));
                rows.add((byte) (other == null ? 0 : 1));
            }
            send(35, body(rows.toArray()));
        }

        /** Accept (1) or deny (2) of the request from the named hero; a denied one is dropped. */
        void answer(byte sub, String from) throws IOException {
            if (hero() == null || sub != 1 && sub != 2) {
                return;
            }
            String me = hero().name;
            synchronized (inWorld) {
                String[] request = null;
                for (String[] r : pending) {
                    if (r[0].equalsIgnoreCase(from) && r[1].equals(me)) {
                        request = r;
                    }
                }
                if (request == null) {
                    return;
                }
                pending.remove(request);
                if (sub == 2) {
                    return;
                }
                if (request[2].equals("t")) {
                    openTrade(request[0], me);
                } else if (request[2].equals("f")) {
                    friendsOf(me).add(request[0]);
                    friendsOf(request[0]).add(me);
                } else if (request[2].equals("0")) {
                    List<String> members = parties.get(request[0]);
                    if (members != null && members.size() < 5 && !parties.containsKey(me)) {
                        members.add(me);
                        parties.put(me, members);
                        sendParty(members);
                    }
                }
            }
        }

        /** Party requests: 0 makes one alone, 3 the leader removes a member, 4 leaves, 5 the leader ends it. */
        void party(byte sub, String name) throws IOException {
            if (hero() == null) {
                return;
            }
            String me = hero().name;
            synchronized (inWorld) {
                List<String> members = parties.get(me);
                if (sub == 0 && members == null) {
                    members = new ArrayList<>();
                    members.add(me);
                    parties.put(me, members);
                    sendParty(members);
                } else if (members != null && (sub == 4 || sub == 3 && members.get(0).equals(me) && members.contains(name))) {
                    leaveParty(members, sub == 4 ? me : name);
                } else if (members != null && sub == 5 && members.get(0).equals(me)) {
                    while (!members.isEmpty()) {
                        leaveParty(members, members.get(members.size() - 1));
                    }
                }
            }
        }

        /** One member goes (told with an empty party); a party left with one member ends. */
        void leaveParty(List<String> members, String name) throws IOException {
            members.remove(name);
            parties.remove(name);
            Connection gone = online(name);
            if (gone != null) {
                gone.send(48, new byte[] {0});
            }
            if (members.size() == 1) {
                leaveParty(members, members.get(0));
            } else {
                sendParty(members);
            }
        }

        /** The party (48) to each member in the world: n, then per member (leader first) name, class, level, rank, hp, maxHp. */
        static void sendParty(List<String> members) throws IOException {
            List<Object> rows = new ArrayList<>();
            rows.add((byte) members.size());
            for (String name : members) {
                Hero h = named(name);
                rows.add(name);
                rows.add((short) h.cls);
                rows.add((int) h.level);
                rows.add((byte) (name.equals(members.get(0)) ? 1 : 0));
                rows.add(h.hp);
                rows.add(h.maxHp);
            }
            for (String name : members) {
                Connection c = online(name);
                if (c != null) {
                    c.send(48, body(rows.toArray()));
                }
            }
        }

        /**
         * A trade request by sub (see the top comment). An ask to a hero in the world not trading is
         * kept until answered; the items put in must be in the bag and tradable, and nothing changes
         * after a lock; the offers change hands when both sides locked and sent 5.
         */
        void trade(byte sub, DataInputStream body) throws IOException {
            if (hero() == null) {
                return;
            }
            String me = hero().name;
            synchronized (inWorld) {
                Trade t = trades.get(me);
                if (sub == 0) {
                    Connection other = online(body.readUTF());
                    if (t != null || other == null || other == this || trades.containsKey(other.hero().name)) {
                        return;
                    }
                    String to = other.hero().name;
                    if (pending.removeIf(r -> r[0].equals(to) && r[1].equals(me) && r[2].equals("t"))) {
                        openTrade(to, me);
                    } else {
                        pending.add(new String[] {me, to, "t"});
                        other.send(36, body((byte) 1, me));
                    }
                    return;
                }
                if (t == null) {
                    return;
                }
                int side = t.sides[0].equals(me) ? 0 : 1;
                Connection other = online(t.sides[1 - side]);
                if (sub == 6) {
                    trades.remove(t.sides[0]);
                    trades.remove(t.sides[1]);
                    send(36, new byte[] {6});
                    if (other != null) {
                        other.send(36, new byte[] {6});
                    }
                } else if (sub == 5 && t.locked[0] && t.locked[1]) {
                    t.done[side] = true;
                    if (t.done[1 - side]) {
                        for (int s = 0; s < 2; s++) {
                            Hero from = named(t.sides[s]), to = named(t.sides[1 - s]);
                            for (short code : t.offers.get(s)) {
                                Thing item = find(from, code, true);
                                from.items.remove(item);
                                to.items.add(item);
                            }
                        }
                        trades.remove(t.sides[0]);
                        trades.remove(t.sides[1]);
                        send(36, new byte[] {5});
                        sendItems();
                        if (other != null) {
                            other.send(36, new byte[] {5});
                            other.sendItems();
                        }
                    }
                } else if (sub == 4 && !t.locked[side]) {
                    t.locked[side] = true;
                    other.send(36, new byte[] {4});
                } else if ((sub == 2 || sub == 3) && !t.locked[side]) {
                    body.readByte();
                    short code = body.readShort();
                    Thing item = find(hero(), code, true);
                    List<Short> offer = t.offers.get(side);
                    if (item != null && (sub == 2 ? item.tradable != 0 && !offer.contains(code) : offer.contains(code))) {
                        if (sub == 2) {
                            offer.add(code);
                        } else {
                            offer.remove((Short) code);
                        }
                        List<Object> values = new ArrayList<>();
                        values.add(sub);
                        item(values, item);
                        other.send(36, body(values.toArray()));
                    }
                } else if (sub == 7 && !t.locked[side]) {
                    other.send(36, body((byte) 7, body.readInt()));
                } else if (sub == 9) {
                    other.send(36, body((byte) 9, body.readUTF()));
                }
            }
        }

        /** Opens a trade between the two heroes: each gets 36 sub 0 with the other's name. */
        static void openTrade(String asker, String answerer) throws IOException {
            Connection a = online(asker), b = online(answerer);
            if (a == null || b == null || trades.containsKey(asker) || trades.containsKey(answerer)) {
                return;
            }
            Trade t = new Trade();
            t.sides[0] = asker;
            t.sides[1] = answerer;
            trades.put(asker, t);
            trades.put(answerer, t);
            a.send(36, body((byte) 0, answerer));
            b.send(36, body((byte) 0, asker));
        }

        static Hero named(String name) {
            return heroes.values().stream().filter(h -> h.name.equals(name)).findFirst().get();
        }

        /** The hero's item of that code (only in the bag, not worn, when bag is set), or null. */
        static Thing find(Hero hero, int code, boolean bag) {
            for (Thing t : hero == null || hero.items == null ? new ArrayList<Thing>() : hero.items) {
                if (t.code == code && (!bag || t.slot == -1)) {
                    return t;
                }
            }
            return null;
        }

        static Set<String> friendsOf(String name) {
            return friends.computeIfAbsent(name, n -> new TreeSet<>());
        }

        /** The connection whose hero of that name (any case) is in the world, or null. */
        static Connection online(String name) {
            synchronized (inWorld) {
                for (Connection c : inWorld) {
                    if (c.hero().name.equalsIgnoreCase(name)) {
                        return c;
                    }
                }
            }
            return null;
        }

        /** A body of the values in order: Byte, Short, Integer and byte[] as such, anything else as UTF. */
        static byte[] body(Object... values) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (Object v : values) {
                if (v instanceof byte[]) {
                    out.write((byte[]) v);
                } else if (v instanceof Byte) {
                    out.writeByte((Byte) v);
                } else if (v instanceof Short) {
                    out.writeShort((Short) v);
                } else if (v instanceof Integer) {
                    out.writeInt((Integer) v);
                } else {
                    out.writeUTF(String.valueOf(v));
                }
            }
            return bytes.toByteArray();
        }

        synchronized void send(int type, byte[] body) throws IOException {
            write(type);
            write(body.length >> 8);
            write(body.length);
            for (byte b : body) {
                write(b);
            }
            out.flush();
        }

        byte read() throws IOException {
            byte b = in.readByte();
            if (key == null) {
                return b;
            }
            return (byte) (b ^ key[readIndex++ % key.length]);
        }

        void write(int b) throws IOException {
            out.write(key == null ? b : b ^ key[writeIndex++ % key.length]);
        }
    }
}
