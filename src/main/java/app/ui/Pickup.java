/*
 * Defines a stationary pickup entity built on BaseSprite. The constructor fills the base fields
 * and stamps the creation time. Each update, after the base update, puts the entity's id on the
 * drop queue once at least 5000 time units have passed since the last drop time. render draws the
 * icon of the item type, and the movement and steering hooks are empty, so the pickup never moves
 * by itself.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Pickup extends BaseSprite {

    /**
     * x and y fill health, maxHealth, homeX and homeY. headIcon fills anchorX2 and armor2, and
     * project is narrowed to a byte for headIcon.
     */
    public Pickup(int user, int target, int coins, String name, int x, int y, int headIcon, int project) {

        this.classId = (byte)1;
        this.friendCount = 13;
        this.extraFlags = user;
        this.retries = target;
        this.health = x;
        this.maxHealth = y;
        this.homeX = x;
        this.homeY = y;
        this.displayName = name;
        this.anchorX2 = headIcon;
        this.armor2 = headIcon;
        this.headIcon = (byte)project;
        this.coinCount = 1;
        this.direction = 0;
        this.attackPower = 5;
        this.drawHeight = -1;
        this.anchorY = -1;
        this.offsetY2 = 3;
        this.spawnCount = 60;
        // bonus is drawn once per pickup from the range 50 to 70.
        this.bonus = Assets.randomBetween(50, 70);
        this.frameIndex6 = 50;
        this.actionState = 0;
        this.anchorX = -2;
        this.dropTimestamp = ObfuscatedStringConfig.currentTime();
    }

    /**
     * Always true for a pickup.
     */
    @Override
    public final boolean isSwimming() {
    		return true;
		}

    @Override
    public final void render(Graphics2 g2d) {
    
    				boolean bvalid = Checks.isHidden(this);
            if (!bvalid) {
            ItemDef def = ObfuscatedStringConfig.lookupType((short) Assets.getTypeId(this));
            if (def != null && ObfuscatedStringConfig.getIcon(def) != null) {
            Checks.drawImage(g2d, ObfuscatedStringConfig.getIcon(def), 
                                  Assets.getScreenX(this), 
                                     FieldReader.getScreenY(this), 33); 
                                      }
            }
    }

    @Override
    public final void steerToTarget() {

    }

    @Override
		public final void updateAnimation4() {
	
		}

    /**
     * For example, with a last drop time of 1000 and a current time of 6000, the 5000 gap passes,
     * the stamp becomes 6000 and the id is queued.
     */
    @Override
    public final void onUpdate() {

        super.onUpdate();

        if (!Assets.isInactive(this)) {
            long time = ObfuscatedStringConfig.currentTime();
            if (time - StringLookup.getLastDropTime(this) >= 5000L) {
                this.dropTimestamp = time;
                FieldReader.enqueue(Bounds.getDropQueue(), (short) Checks.getEntityId(this));
				        }
				    }
				    // The entity ticks on every update, whether or not it is inactive.
				    StringLookup.tickEntity(this);
}

    /**
     * Left empty so the base movement logic cannot move a pickup.
     */
    @Override
    public final void moveLeftOrRight() {

    }

    @Override
    public final void moveUpOrDown() {

    }

    @Override
    public final void chooseRetreat() {

    }
}
