package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import com.oblano.Stat;

/** <p>Position-and-Center tracking over small numeric fields for smooth movement, rapidly approaching a targeted center.</p>
*/
public final class MotionState{
	/** <p>Constantly changing position coordinates.</p>
	*/
	public int posX, posY;
	/** <p>Moving destination coordinates.</p>
	*/
	public int targetX, targetY;
	/** <p>Speed accelerators tracking the motion change produced as position approaches the position of targetX, targetY.</p>
	*/
	private int accelX,accelY;
	/** <p>Sub-pixel remainders in sixteenths, carried between steps to avoid visual "popping".</p>
	*/
	private int fracX,fracY;
	/** <p>Maximum dimensions (width, height) of a particular field within which the position resides.</p>
	*/
	public int maxX,maxY;
	
	/** <p>Move the position toward the target and constrain it to the maximum extents of the field.</p>
	*/
	public final void update() { 
		// While the hero is transitioning, Y is pulled to 0 only on map type 0x13 and only if it
		// is not already there; any other case leaves the position unchanged.
		if(Stat.isTransitioning(Stat.getHero())){
			if(FieldAccessHelper.getMapType(ShortArrayCipherA.currentMap())!=0x13||Accessors.getPosY(this)==0){
				return;
			}
			targetY=0;
		}
		if(GuardedAccessors.getPosX(this)!=GuardedAccessors.getTargetX(this)){
			accelX=(GuardedAccessors.getTargetX(this)-GuardedAccessors.getPosX(this))<<1;
			fracX=getFracX(this)+getAccelX(this);
			posX=GuardedAccessors.getPosX(this)+(getFracX(this)>>4);
			fracX=getFracX(this)&15;
			// Position is clamped to 0..max on each axis after the step.
			if(GuardedAccessors.getPosX(this)<0){
				posX=0;
			}
			if(GuardedAccessors.getPosX(this)>GuardedAccessors.getMaxX(this)){
				posX=GuardedAccessors.getMaxX(this);
			}
		}
		if(Accessors.getPosY(this)!=GuardedAccessors.getTargetY(this)){
			accelY=(GuardedAccessors.getTargetY(this)-Accessors.getPosY(this))<<1;
			fracY=getFracY(this)+getAccelY(this);
			posY=Accessors.getPosY(this)+(getFracY(this)>>4);
			fracY=getFracY(this)&15;
			if(Accessors.getPosY(this)<0){
				posY=0;
			}
			if(Accessors.getPosY(this)>FieldAccess.getMaxY(this)){
				posY=FieldAccess.getMaxY(this);
			}
		}

	}
	/** <p>Set the target coordinates.</p>
	@param x Horizontal center of movement
	@param y Vertical center of movement
	*/
	public final void setTarget(int x, int y) {
		targetX=x;
		targetY=y;
	}
	/** <p>Set the maximum dimensions and starting position (top, left) for the field containing the position.</p>
	@param fx Maximum field dimension (width), stored in {@link MotionState#maxX}
	@param fy Maximum field dimension (height), stored in {@link MotionState#maxY}
	@param x Horizontal position within the field, clamped and stored in {@link MotionState#posX} and {@link MotionState#targetX}
	@param y Vertical position within the field, clamped and stored in {@link MotionState#posY} and {@link MotionState#targetY}
	*/
	public final void setBounds(int fx,int fy,int x,int y) {
		maxX=fx;
		maxY=fy;
		// A negative extent becomes 0. The position is clamped to the extents as passed, so a
		// negative extent still gives a position of 0.
		if(FieldAccess.getMaxY(this)<0){
			maxY=0;
		}
		if(GuardedAccessors.getMaxX(this)<0){
			maxX=0;
		}
		if(x>fx){
			x=fx;
		}
		if(x<0){
			x=0;
		}
		if(y>fy){
			y=fy;
		}
		if(y<0){
			y=0;
		}
		posX=x;
		posY=y;
		// Target equals position, so nothing moves until a new target is set.
		targetX=x;
		targetY=y;
	}

	/** <p>Alter the position by accelerators on each coordinate to approach the moving center, and retain any fractional remainder in a coordinate's fraction for smooth movement.</p>
	*/
	public final void step() {
		if(GuardedAccessors.getPosX(this)!=GuardedAccessors.getTargetX(this)){
			accelX=(GuardedAccessors.getTargetX(this)-GuardedAccessors.getPosX(this))<<1;
			fracX=getFracX(this)+getAccelX(this);
			posX=GuardedAccessors.getPosX(this)+(getFracX(this)>>4);
			fracX=getFracX(this)&15;
			if(GuardedAccessors.getPosX(this)<0){
				posX=0;
			}
			if(GuardedAccessors.getPosX(this)>GuardedAccessors.getMaxX(this)){
				posX=GuardedAccessors.getMaxX(this);
			}
		}
		if(Accessors.getPosY(this)!=GuardedAccessors.getTargetY(this)){
			accelY=(GuardedAccessors.getTargetY(this)-Accessors.getPosY(this))<<1;
			fracY=getFracY(this)+getAccelY(this);
			posY=Accessors.getPosY(this)+(getFracY(this)>>4);
			fracY=getFracY(this)&15;
			if(Accessors.getPosY(this)<0){
				posY=0;
			}
			if(Accessors.getPosY(this)>FieldAccess.getMaxY(this)){
				posY=FieldAccess.getMaxY(this);
			}
		}
	}

	public static int getAccelY(Object o) {
		int accelY;
		if(ObfuscatedHelpers.flag()>0){
			accelY=((MotionState)o).accelY;
		}else{
			accelY=0;
		}
		return accelY;
	}

	public static int getFracX(Object o) {
		int fracX;
		if(Stat.flag()>0){
			fracX=((MotionState)o).fracX;
		}else{
			fracX=0;
		}
		return fracX;
	}

	public static int getAccelX(Object o) {
		int accelX;
		if(Stat.flag()>=0){
			accelX=((MotionState)o).accelX;
		}else{
			accelX=0;
		}
		return accelX;
	}

	public static int getFracY(Object o) {
		int fracY;
		if(ObfuscatedHelpers.flag()>0){
			fracY=((MotionState)o).fracY;
		}else{
			fracY=0;
		}
		return fracY;
	}
}
