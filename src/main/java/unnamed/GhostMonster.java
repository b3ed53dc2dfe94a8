package unnamed;

/**
 * The kind 14 creature a level template places (BaseSprite's spawn switch, case 14). No copy holds
 * the class: game's Mob builds a Relay there, which no copy holds either. Its only use is the
 * constructor, which stores what the other template creatures (SpriteFrames) store; drawing and
 * movement are BaseSprite's.
 */
public final class GhostMonster extends BaseSprite {

	public GhostMonster(int entityId, int variant, int type, String name, int startX, int startY, int stat, int spriteId) {
		category = (byte) 1;
		this.type = type;
		this.entityId = entityId;
		this.variant = (byte) variant;
		originX = startX;
		originY = startY;
		homeX = startX;
		homeY = startY;
		this.name = name;
		statBase = stat;
		statValue = stat;
		this.spriteId = (short) spriteId;
		// Frame sizes start at -1 so that draw measures them from the image.
		frameHeight = -1;
		frameWidth = -1;
	}
}
