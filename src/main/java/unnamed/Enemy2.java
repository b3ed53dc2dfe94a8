/*
 * Defines an enemy object of kind 9 that either follows a stage creature given at construction or
 * starts at a random spawn point, then runs a per-tick mode machine. onUpdate advances the
 * animation frame, lets the base class move it, refreshes its tile and copies the followed
 * creature's position into the anchor and leader fields. It then dispatches on mode: 1 walks back
 * toward the leader through a queue of waypoints, 2 closes on the first hit-list owner and later
 * fires at every owner, 3 follows the creature directly, 4 runs the base step, and 0 wanders.
 * drawOverlay draws the base, a marker or mount, the sprite and an after-layer. The static helpers
 * read a field or call a method only when their guard check passes, and otherwise return 0, false
 * or null.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import com.oblano.Stat;

/**
 * ObjectChild subtype with type id 9 that follows a stage creature, draws an optional mount and
 * shadow, and fires projectiles or floating text at entries of its hit list.
 */
public final class Enemy2 extends ObjectChild{
	/**
	 * Code table handed to decode for the floating text in state 0xc; cinitclone fills it and
	 * clears sets it to null.
	 */
	private static short[] glyphCodes;
	// Rides a mount: drawn on the mount sheet instead of over the shadow marker (Stat.isMounted);
	// read, never written in the build.
	public boolean mounted;
	// Waypoints of the walk back home (chaseTarget adds and clears them); no copy declares it
	// (app Enemy2 calls it pathList).
	private ObjectList bullets=new ObjectList();

	static {
		Static.regClass(91);
		cinitclone();
	}

	/**
	 * Runs from the static initializer and can run again to rebuild the table after clears has
	 * dropped it.
	 */
	public static void cinitclone() {
		glyphCodes=new short[]{2129};
	}

	public Enemy2() {}

	/**
	 * The following form: anchor, position and target all start at the creature's coordinates, so
	 * the first tick sees no distance to close; originX takes the creature's team, and the timer
	 * starts at a random value between 200 and 250.
	 */
	public Enemy2(Creature2 level,short id,byte x,byte y,byte spda)
	{
		super(id,x,y,spda);
		stage=level;
		kind=9;
		originX=Accessors.getTeam(level);
		anchorX=GuardedAccessors.getX(level);
		anchorY=ShortArrayCipherA.getY(level);
		posX=GuardedAccessors.getX(level);
		posY=ShortArrayCipherA.getY(level);
		targetX=GuardedAccessors.getX(level);
		targetY=ShortArrayCipherA.getY(level);
		clipWidth=-1;
		clipHeight=-1;
		radius=48;
		direction=0;
		speed=4;
		moving=0;
		mode=0;
		timer=GuardedAccessors.randomBetween(200,250);
		variant=0;
		energy=10;
		tickCounter=0;
		active=true;
	}
	/**
	 * The standalone form (variant 3) keeps stage null, so getTarget always yields null: onUpdate
	 * skips the follow step and idle2 takes its hero-distance branch.
	 */
	public Enemy2(short id,int team,byte x,byte y,byte spda)
	{
		super(id,x,y,spda);
		stage=null;
		kind=9;
		originX=team;
		// X and Y come from one random spawn point. An empty or null spawn list fails here.
		Unit3 start=getSpawnPoints(this)[ObfuscatedHelpers.random(getSpawnPoints(this).length)];
		int x2=Stat.getPointX(start);
		int y2=Accessors.getPointY(start);
		anchorX=x2;
		anchorY=y2;
		posX=x2;
		posY=y2;
		targetX=x2;
		targetY=y2;
		clipWidth=-1;
		clipHeight=-1;
		radius=48;
		direction=0;
		speed=4;
		moving=0;
		animPhase=0;
		mode=0;
		timer=GuardedAccessors.randomBetween(200,250);
		variant=3;
		energy=10;
		tickCounter=0;
		active=true;
	}
	/**
	 * Both flags first come from where the point lies relative to this object, then direction
	 * overrides them: 3 sets flipY to 2, 0 and 1 force flipX to 0 and 1, and 2 keeps the vertical
	 * test for flipX. Example: direction 2, own y 50, point y 30 gives flipX 1, flipY 0.
	 */
	private void updateFacing(int x,int y)
	{
		flipX=(byte)((ShortArrayCipherA.getY(this)>y)?1:0); //facex
		flipY=(byte)((GuardedAccessors.getX(this)-x>0)?0:2); //facey
		flipY=0;
		if(GuardedAccessors.getDirection(this)==3){
			flipY=2;
		}else if(GuardedAccessors.getDirection(this)!=2){
			if(GuardedAccessors.getDirection(this)==0){
				flipX=0;
			}else if(GuardedAccessors.getDirection(this)==1){
				flipX=1;
			}
		}
	}

	public static int getFlipY(Object o) {
		int flipY;
		if(GameHelpers.flag()<=0){
			flipY=((Enemy2)o).flipY;
		}else{
			flipY=0;
		}
		return flipY;
	}

	public static void invokeIdle2(Object o) {
		if(FieldAccess.flag()>0){
			((Enemy2)o).idle2();
		}
	}

	public static int getStartY(Object o) {
		int startY;
		if(GuardedAccessors.flag()>=0){
			startY=((ObjectChild)o).targetY;
		}else{
			startY=0;
		}
		return startY;
	}

	public static Creature2 getTarget(Object o) {
		Creature2 target;
		if(ObfuscatedHelpers.flag()>=0){
			target=((ObjectChild)o).stage;
		}else{
			target=null;
		}
		return target;
	}

	/**
	 * Returns the base hitBoxes array, from which the standalone constructor picks its start; null
	 * when the guard check fails.
	 */
	public static Unit3[] getSpawnPoints(Object o) {
		Unit3[] points;
		if(Checks.flag()<0){
			// The base class's six points (app Creature.waypoints) serve as spawn points.
			points=((ObjectChild)o).hitBoxes;
		}else{
			points=null;
		}
		return points;
	}

	public static int getFlipX(Object o) {
		int flipX;
		if(FieldAccess.flag()>=0){
			flipX=((Enemy2)o).flipX;
		}else{
			flipX=0;
		}
		return flipX;
	}

	public static boolean isChasing(Object o) {
		boolean chasing;
		if(GuardedAccessors.flag()>0){
			chasing=((Enemy2)o).chasing;
		}else{
			chasing=false;
		}
		return chasing;
	}

	public static void invokeStopFinished(Object o) {
		if(GameHelpers.flag()<0){
			((Enemy2)o).stopFinished();
		}
	}

	/**
	 * targetX serves as the start point that chaseTarget measures from and moves to each new
	 * waypoint.
	 */
	public static int getStartX(Object o) {
		int startX;
		if(Checks.flag()<=0){
			startX=((ObjectChild)o).targetX;
		}else{
			startX=0;
		}
		return startX;
	}

	public static int getSpeed(Object o) {
		int speed;
		if(Checks.flag()<0){
			speed=Stat.getSpeed(o);
		}else{
			speed=0;
		}
		return speed;
	}

	/**
	 * Returns direction, which is used as the animation-table key in drawOverlay and onUpdate and
	 * as the sprite-info id.
	 */
	public static byte getAnimPhaseOf(Object o) {
		byte id;
		if(Checks.flag()<0){
			// app reads Creature.direction5 here, the build's ObjectChild.direction.
			id=((ObjectChild)o).direction;
		}else{
			id=0;
		}
		return id;
	}

	public static byte getMode(Object o) {
		byte mode;
		if(Stat.flag()>=0){
			mode=((ObjectChild)o).mode;
		}else{
			mode=0;
		}
		return mode;
	}

	public static void updateFacingOf(Object o,int x,int y) {
		if(GuardedAccessors.flag()>=0){
			((Enemy2)o).updateFacing(x,y);
		}
	}

	/**
	 * leaderX/leaderY are overwritten with the followed creature's position on every onUpdate, so
	 * home tracks that creature.
	 */
	public static int getHomeX(Object o) {
		int homeX;
		if(Checks.flag()<=0){
			homeX=((ObjectChild)o).leaderX;
		}else{
			homeX=0;
		}
		return homeX;
	}

	/**
	 * Length of animation 3, measured once in onUpdate; stopFinished waits this many ticks before
	 * a volley.
	 */
	public static int getShotCount(Object o) {
		int shotCount;
		if(GameHelpers.flag()<=0){
			shotCount=((Enemy2)o).shotCount;
		}else{
			shotCount=0;
		}
		return shotCount;
	}

	public static int getHomeY(Object o) {
		int homeY;
		if(Accessors.flag()<0){
			homeY=((ObjectChild)o).leaderY;
		}else{
			homeY=0;
		}
		return homeY;
	}

	public static byte getAnimPhase(Object o) {
		byte animPhase;
		if(Stat.flag()>0){
			animPhase=((Enemy2)o).animPhase;
		}else{
			animPhase=0;
		}
		return animPhase;
	}

	/**
	 * The waypoint queue used by chaseTarget and popped in onUpdate.
	 */
	public static ObjectList getBullets(Object o) {
		ObjectList bullets;
		if(FieldAccess.flag()>0){
			bullets=((Enemy2)o).bullets;
		}else{
			bullets=null;
		}
		return bullets;
	}

	public static void invokeChaseTarget(Object o) {
		if(FieldAccessHelper.flag()<0){
			((Enemy2)o).chaseTarget();
		}
	}

	/**
	 * Casts o to a short array and forwards it with the three key values to GameHelpers.decode;
	 * returns null when the guard check fails.
	 */
	public static String decode(Object o,int i,int i1,int i2) {
		String s;
		if(GameHelpers.flag()<=0){
			s=GameHelpers.decode((short[])o,i,i1,i2);
		}else{
			s=null;
		}
		return s;
	}

	/**
	 * lastAction2 holds the mode seen at the end of the previous onUpdate.
	 */
	public static byte getPrevMode(Object o) {
		byte prevMode;
		if(ObfuscatedHelpers.flag()>0){
			prevMode=((ObjectChild)o).lastAction2;
		}else{
			prevMode=0;
		}
		return prevMode;
	}

	public static byte getState(Object o) {
		byte state;
		if(FieldAccessHelper.flag()<0){
			state=((ObjectChild)o).state;
		}else{
			state=0;
		}
		return state;
	}

	public static int getIdleTicks(Object o) {
		int idleTicks;
		if(Accessors.flag()<=0){
			idleTicks=((Enemy2)o).idleTicks3;
		}else{
			idleTicks=0;
		}
		return idleTicks;
	}

	public static short[] getGlyphCodes() {
		short[] codes;
		if(GuardedAccessors.flag()>=0){
			codes=glyphCodes;
		}else{
			codes=null;
		}
		return codes;
	}

	public static void invokeTickMove(Object o) {
		if(ObfuscatedHelpers.flag()>0){
			// Mode 4 runs the base class's mode-4 step, as ObjectChild.onUpdate does (app Creature.resumeFollow).
			((ObjectChild)o).computeRowY();
		}
	}

	public static void invokeApproachTarget(Object o) {
		if(GameHelpers.flag()<0){
			((Enemy2)o).approachTarget();
		}
	}

	@Override
	public final void drawOverlay(GraphicsPainter e)
	{
		// A missing or empty animation list for the current direction key means nothing is drawn
		// at all, not even the base.
		ObjectList f=new ObjectList();
		ObjectList list=(ObjectList)FieldAccess.lookup(GuardedAccessors.getAnimations(),FieldAccessHelper.asString(FieldAccessHelper.appendInt(new StringBuffer(),getAnimPhaseOf(this))));
		if(list==null){
			list=f;
		}
		if(ShortArrayCipherA.size(list)==0){
			return;
		}
		// Any exception from here on ends the overlay silently, leaving whatever was already
		// painted.
		try {
		SpriteData d=(SpriteData)FieldAccess.elementAt(list,0);
		if(d!=null){
			Accessors.drawBase(this,e,GuardedAccessors.getX(this),ShortArrayCipherA.getY(this));
		byte pose=getAnimPhase(this);
		// In mode 2 while chasing, pose 3 replaces the stored phase, the same row onUpdate counts
		// frames on in that case.
		if(getMode(this)==2){
			if(isChasing(this)){
				pose=3;
			}
		}
		int tab=GuardedAccessors.getAttitude(this);
		ObjectList f2=new ObjectList();
		ObjectList list2=(ObjectList)FieldAccess.lookup(GuardedAccessors.getAnimations(),FieldAccessHelper.asString(FieldAccessHelper.appendInt(new StringBuffer(),getAnimPhaseOf(this))));
		if(list2!=null){
			f2=list2;
		}
		SpriteData newAnim=(SpriteData)FieldAccess.elementAt(f2,0);
		boolean isHorse=false;
		// A first sprite whose frame offset is -5 or lower counts as ridden: the marker is drawn 6
		// pixels higher and the sprite is lifted by dw2 = 35.
		if(newAnim!=null&&FieldAccess.getFrameOffset(newAnim)<=-5){
			isHorse=true;
		}
		int dw2=0;
		if(isHorse){
			Accessors.drawImage(e,Utils.markerSheet(),GuardedAccessors.getX(this),ShortArrayCipherA.getY(this)-6,3);
			dw2=35;
		}else{
			if(!Stat.isMounted(this)){
				Accessors.drawImage(e,Utils.markerSheet(),GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),3);
			}
			if(Stat.isMounted(this)){
				// Mount cells are 28 by 17; the source row is a two-frame cycle that changes every
				// 2 ticks, moved two rows down when attitude is nonzero. For tick 5 and attitude
				// 1: framei 2, framer 0, q2 0, page 34, so y is 34.
				Image2 horse=Accessors.getMountSheet();
				int page=0;
				if(tab!=0){
					page=2;
				}
				int ff=GameHelpers.getTick();
				int framei=ff/2;
				int q=17;
				int framer=framei%2;
				int q2=q*framer;
				int q3=page*q;
				page=q3;
				int q4=28;
				int q5=q;
				int x1=0;
				int ww=q4;
				int hh=q5;
				// source row: two-frame cycle plus the attitude page
				int y=q2+page;
				int y1=0;
				// Drawn 1 pixel right of and 4 pixels above the position, plus the object's draw
				// offsets.
				int x2=GuardedAccessors.getX(this)+1+ObfuscatedHelpers.getDrawOffsetX(this);
				int y2=ShortArrayCipherA.getY(this)+ShortArrayCipherA.getDrawOffsetY(this)-4;
				FieldAccess.drawRegion(e,horse,x1,y,ww,hh,y1,x2,y2,3);
			}
		}
		Sprite2 dp=Accessors.getSpriteInfo(getAnimPhaseOf(this));
		ObjectList isSteering=(ObjectList)FieldAccess.lookup(GuardedAccessors.getAnimations(),FieldAccessHelper.asString(FieldAccessHelper.appendInt(new StringBuffer(),getAnimPhaseOf(this))));
		// The sprite needs the animation list, the sprite info and its image; the frame is chosen
		// from the frame index, pose and flipX.
		if(isSteering!=null&&dp!=null&&Stat.getImage(dp)!=null){
			FieldAccessHelper.drawSprite(d,e,GuardedAccessors.getFrame(d,FieldAccess.getFrameIndex(this),pose,getFlipX(this)),GuardedAccessors.getX(this),ShortArrayCipherA.getY(this)-dw2,getFlipY(this),Stat.getImage(dp));
		}
		ShortArrayCipherA.drawAfter(this,e,GuardedAccessors.getX(this),ShortArrayCipherA.getY(this));
		}}catch(Exception err){}
	}
	/**
	 * Mode 3: matches the followed creature's move speed and re-aims at its current position each
	 * call; once within 40 of the aim point it drops to mode 0, unless that creature's attitude is
	 * 2.
	 */
	@Override
	protected final void approachTarget()
	{
		speed=Stat.getMoveSpeed(getTarget(this));
		goalX=GuardedAccessors.getX(getTarget(this));
		goalY=ShortArrayCipherA.getY(getTarget(this));
		updateFacingOf(this,ShortArrayCipherA.getGoalX(this),FieldAccessHelper.getGoalY(this));
		FieldAccessHelper.updatePath(this);
		int dk1=Accessors.distance(GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),FieldAccessHelper.getAimX(this),FieldAccess.getAimY(this));
		int dk2=40;
		if(dk1<dk2){
			if(GuardedAccessors.getAttitude(getTarget(this))!=2){
				GuardedAccessors.setMode(this,(byte)0);
			}
		}
	}
	/**
	 * Set in mode 2 once the target is within 30, no longer has positive health, or chasing is
	 * already true; cleared after each volley.
	 */
	private boolean chasing;
	/**
	 * Counts every mode-2 tick, including those spent approaching, since the last volley.
	 */
	private int idleTicks3;
	/**
	 * 0 means not yet measured; onUpdate then sets it to the frame count of animation 3.
	 */
	private int shotCount=0;
	/**
	 * Animation row: 0 when stopped, 2 when moving, chosen by the mode handlers.
	 */
	private byte animPhase;
	/**
	 * flipX is 0 or 1 and flipY is 0 or 2; both feed frame lookup and sprite drawing.
	 */
	private int flipX;
	private int flipY;
	/**
	 * Mode 2: approaches the owner of the first hit-list entry, then acts on every entry once
	 * enough ticks have passed.
	 */
	@Override
	protected final void stopFinished()
	{
		speed=12;
		if(Accessors.getHitList(this)==null)
		{
			return;
		}
		if(ShortArrayCipherA.size(Accessors.getHitList(this))<=0)
		{
			return;
		}
		// Only the first entry steers the approach; if its owner cannot be found, engaged is
		// cleared and the enemy leaves for mode 4.
		Item5 dk=(Item5)FieldAccess.elementAt(Accessors.getHitList(this),0);
		Creature2 st=FieldAccessHelper.findCreature(FieldAccessHelper.getOwnerType(dk),GuardedAccessors.getOwnerId(dk));
		if(st==null)
		{
			engaged=false;
			GuardedAccessors.setMode(this,(byte)4);
			return;
		}

		int dk1,dk2;
		// Distance is measured from the position plus the movement offsets, not the bare position.
		dk1=Accessors.distance(GuardedAccessors.getX(this)+Stat.getOffsetX(this),ShortArrayCipherA.getY(this)+FieldAccessHelper.getOffsetY(this),GuardedAccessors.getX(st),ShortArrayCipherA.getY(st));
		dk2=30;
		if((dk1>dk2&&(!isChasing(this)))&&ObfuscatedHelpers.getHealth(st)>0)
		{
			goalX=GuardedAccessors.getX(st);
			goalY=ShortArrayCipherA.getY(st);
			updateFacingOf(this,ShortArrayCipherA.getGoalX(this),FieldAccessHelper.getGoalY(this));
			FieldAccessHelper.updatePath(this);

			animPhase = 2;
		}else{
			chasing=true;
		}
		// Because ticks accumulate while approaching, a volley can fire on the very tick chasing
		// turns true. With shotCount 4, it fires on the call that raises idleTicks3 to 5.
		idleTicks3=getIdleTicks(this)+1;
		if(getIdleTicks(this)>getShotCount(this)&&isChasing(this)){
			try {
				updateFacingOf(this,GuardedAccessors.getX(st),ShortArrayCipherA.getY(st));
				// State 0xb launches one projectile per found owner, carrying the negated amount;
				// 0xc spawns an effect and shows decoded text plus the amount; any other state
				// fires nothing but still resets and leaves.
				switch(getState(this)){
					case 0xb:
							for(int i=0;i<ShortArrayCipherA.size(Accessors.getHitList(this));i++){
								Item5 cur=(Item5)FieldAccess.elementAt(Accessors.getHitList(this),i);
								if(cur!=null){
									Creature2 target=FieldAccessHelper.findCreature(FieldAccessHelper.getOwnerType(cur),GuardedAccessors.getOwnerId(cur));
									if(target!=null){
										GameWorld.launchProjectile(
											0xf,
											this,
											target,
											GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),
											ShortArrayCipherA.getAmount(cur)*-1,
											(short)163,
											163,
											24
										);
									}
								}
							}
						break;
					case 0xc:
							for(int i=0;i<ShortArrayCipherA.size(Accessors.getHitList(this));i++){
								Item5 cur=(Item5)FieldAccess.elementAt(Accessors.getHitList(this),i);
								if(cur!=null){
									Creature2 target=FieldAccessHelper.findCreature(FieldAccessHelper.getOwnerType(cur),GuardedAccessors.getOwnerId(cur));
									if(target!=null){
										GameHelpers.spawnEffect(57,21,GuardedAccessors.getX(target),ShortArrayCipherA.getY(target));
										short[] myChars=getGlyphCodes();
										// The three decode keys come from the speeds of the
										// engine, player and personality objects, each XORed with
										// a fixed constant.
										int key=getSpeed(ObfuscatedHelpers.getEngine());
										String myMsg=decode(myChars,0x1ab9cc^getSpeed(Stat.getPlayer()),0x1ac147^getSpeed(Stat.getPersonality()),0x1ab1b6^key);
										myMsg=FieldAccessHelper.asString(FieldAccessHelper.appendInt(new StringBuffer(myMsg),ShortArrayCipherA.getAmount(cur)));
										// The text is placed above the target by its height, using
										// the target's team.
										GameHelpers.showText(myMsg,GuardedAccessors.getX(target),ShortArrayCipherA.getY(target)-GameHelpers.getHeight(target),2,Accessors.getTeam(target));
									}
								}
							}
						break;
				}

			}catch(Exception err){}
			// The reset sits after the catch, so it happens even when a volley throws partway
			// through.
			idleTicks3=0;
			chasing=false;
			GuardedAccessors.setMode(this,(byte)4);
		}
	}
	
	/**
	 * Mode 0 wandering at speed 1. Attitude 1 stops when the step count exceeds range, on a
	 * 1-in-16 roll, or once the aim point is at least sight range away; attitude 0 starts a walk
	 * in one of 4 random directions after half the range or on a 1-in-12 roll.
	 */
	@Override
	protected final void idle2()
	{
		speed=1;
		
		if(GuardedAccessors.getAttitude(this)==1){
				if(FieldAccess.getStepCount(this)>Accessors.getRange(this)||ObfuscatedHelpers.random(16)==0||Accessors.distance(GuardedAccessors.getX(this)+Stat.getOffsetX(this),ShortArrayCipherA.getY(this)+FieldAccessHelper.getOffsetY(this),FieldAccessHelper.getAimX(this),FieldAccess.getAimY(this))>=GameHelpers.getSightRange(this)){
					stepCount=0;
					moving=0;
					animPhase=0;
					velocityY=0;
					velocityX=0;
				}
		}else if(GuardedAccessors.getAttitude(this)==0){
			velocityY=0;
			velocityX=0;
			if(FieldAccess.getStepCount(this)>(Accessors.getRange(this)/2)||ObfuscatedHelpers.random(12)==0){
				stepCount=0;
				moving=1;
				animPhase=2;
				direction=(byte)ObfuscatedHelpers.random(4);
				Stat.applySpeed(this,Stat.getMoveSpeed(this));
			}
		}
		// With a target: attitude 1 sends it home (mode 1) once it is more than 40 from the
		// leader; attitude 0 sends it after the creature (mode 3) beyond twice the sight range,
		// for example beyond 120 when sight is 60.
		if(getTarget(this)!=null){
			if(GuardedAccessors.getAttitude(getTarget(this))==1){
				if(Accessors.distance(GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),getHomeX(this),getHomeY(this))>40){
					GuardedAccessors.setMode(this,(byte)1);
				}
			}
			if(GuardedAccessors.getAttitude(getTarget(this))==0){
				if(Accessors.distance(GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),getHomeX(this),getHomeY(this))>GameHelpers.getSightRange(this)<<1){
					GuardedAccessors.setMode(this,(byte)3);
				}
			}
		}else{
			// Without a target, a hero more than 40 and less than 80 away gives a 1-in-6 chance
			// per tick of switching to mode 6.
			int dist=Accessors.distance(GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),GuardedAccessors.getX(Stat.getHero()),ShortArrayCipherA.getY(Stat.getHero()));
			if(dist<80&&dist>40){
				if(ObfuscatedHelpers.random(6)==0){
					GuardedAccessors.setMode(this,(byte)6);
				}
			}
		}
	}
	
	/**
	 * Mode 1: walks toward the leader at the followed creature's speed, aiming at the head of the
	 * waypoint queue.
	 */
	@Override
	protected final void chaseTarget()
	{
		speed=Stat.getMoveSpeed(getTarget(this));

		moving=1;

		int x=40;
				int dist=Accessors.distance(
					getStartX(this),getStartY(this),
					getHomeX(this),getHomeY(this)
				);
		// While the start is more than 40 from the leader, each call queues a waypoint at the
		// leader and moves the start there, so the next call measures zero unless the leader has
		// moved again.
		if(dist>x){
			// A point is a Unit3 (app: new Sprite(x, y), id 62).
			Unit3 newPt=new Unit3(
					getHomeX(this),
					getHomeY(this)
				);
			targetX=getHomeX(this);
			targetY=getHomeY(this);
			GuardedAccessors.append(getBullets(this),newPt);
		}else{
						int dist2=Accessors.distance(
							GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),
							FieldAccessHelper.getAimX(this),FieldAccess.getAimY(this)
						);
			// With the start close to the leader and own position within 40 of the aim point, the
			// waypoints are dropped and mode 4 takes over.
			if(dist2<x){
				ObjectList command=getBullets(this);
				FieldAccess.clear(command);
				GuardedAccessors.setMode(this,(byte)4);
			}
		}
		if(FieldAccess.elementAt(getBullets(this),0)!=null){
			goalX=Stat.getPointX((Unit3)FieldAccess.elementAt(getBullets(this),0));
			goalY=Accessors.getPointY((Unit3)FieldAccess.elementAt(getBullets(this),0));
			updateFacingOf(this,ShortArrayCipherA.getGoalX(this),FieldAccessHelper.getGoalY(this));
			FieldAccessHelper.updatePath(this);
		}
	}

	/**
	 * Velocity runs along the current direction at the given speed, with dice as sideways jitter;
	 * a jitter larger than 1 costs one unit of speed. Example: direction 1, speed 4, dice -2 gives
	 * velocityX -3 and velocityY -2.
	 */
	@Override
	public final void randomizeDirection(int speed)
	{
		int dice=Stat.randomOffset(3);
		int calcSpeed=speed;
		if(FieldAccessHelper.abs(dice)>1){
			calcSpeed--;
		}
		switch(GuardedAccessors.getDirection(this)){
			case 0:
				velocityX=calcSpeed;
				velocityY=dice;
				break;
			case 1:
				velocityX=-calcSpeed;
				velocityY=dice;
				break;
			case 2:
				velocityX=dice;
				velocityY=-calcSpeed;
				break;
			case 3:
				velocityX=dice;
				velocityY=calcSpeed;
				break;
		}
		// A zero horizontal offset gives a 1-in-3 chance to stop completely.
		if(Stat.getOffsetX(this)==0){
			if(ObfuscatedHelpers.random(3)==0){
				stepCount=0;
				moving=0;
				velocityY=0;
				velocityX=0;
				animPhase=0;
			}
		}
		// Direction is reassigned only after velocity was set, so velocity follows the old
		// direction while facing below uses the new one.
		if(Stat.getOffsetX(this)>0){
			direction=3;
		}else{
			direction=2;
		}
		
		
			flipX=(byte)((ShortArrayCipherA.getY(this)>FieldAccessHelper.getGoalY(this))?1:0); //facex
			flipY=(byte)((GuardedAccessors.getX(this)-ShortArrayCipherA.getGoalX(this)>0)?0:2); //facey
			flipY=0;
			if(GuardedAccessors.getDirection(this)==3){
				flipY=2;
			}else if(GuardedAccessors.getDirection(this)!=2){
				if(GuardedAccessors.getDirection(this)==0){
					flipX=0;
				}else if(GuardedAccessors.getDirection(this)==1){
					flipX=1;
				}
			}
	}
	@Override
	public final void onUpdate() {
		ObjectList f=new ObjectList();
		ObjectList list=(ObjectList)FieldAccess.lookup(GuardedAccessors.getAnimations(),FieldAccessHelper.asString(FieldAccessHelper.appendInt(new StringBuffer(),getAnimPhaseOf(this))));
		if(list==null){
			list=f;
		}
		// Frame advances by one modulo the current row's frame count, for example index 3 of 4
		// frames wraps to 0; row 3 is used in mode 2 while chasing.
		if(ShortArrayCipherA.size(list)>0){
			SpriteData anim=(SpriteData)FieldAccess.elementAt(list,0);
			int anima=getAnimPhase(this);
			if(getMode(this)==2){
				if(isChasing(this)){
					anima=3;
				}
			}
			frame=(byte)(
				(
					FieldAccess.getFrameIndex(this)+1
				)
				%
				GameHelpers.getFrames(GameHelpers.getAnimation(anim,anima,getFlipX(this))).length
			);
			if(getShotCount(this)==0){
				shotCount=GameHelpers.getFrames(GameHelpers.getAnimation(anim,3,getFlipX(this))).length;
			}
		}
		// Everything after the frame step, including the mode handlers, runs inside this try, and
		// its exceptions are swallowed.
		try {
		super.onUpdate();

		int range2=Accessors.tileAt(
			ShortArrayCipherA.currentMap(),
			GuardedAccessors.getX(this)+Stat.getOffsetX(this),
			ShortArrayCipherA.getY(this)+FieldAccessHelper.getOffsetY(this)
		);
		GuardedAccessors.updateTile(this,GameHelpers.getLayer(this),range2);
		if(getTarget(this)!=null){
				int obstacles=Accessors.distance(GuardedAccessors.getX(this),ShortArrayCipherA.getY(this),ShortArrayCipherA.getGoalX(this),FieldAccessHelper.getGoalY(this));
						int dk3=10;
				// Within 10 of the goal, the head waypoint is popped so chaseTarget aims at the
				// next one.
				if(obstacles<=dk3){
					ObjectList command=getBullets(this);
					ShortArrayCipherA.removeAt(command,0);
				}
			anchorX=GuardedAccessors.getX(getTarget(this));
			anchorY=ShortArrayCipherA.getY(getTarget(this));
			leaderX=GuardedAccessors.getX(getTarget(this));
			leaderY=ShortArrayCipherA.getY(getTarget(this));
		}
		// stepCount grows every tick; idle2 and randomizeDirection reset it when a walk starts or
		// stops.
		stepCount=FieldAccess.getStepCount(this)+1;
				switch(getMode(this)){
					case 1:
						animPhase=2;
						invokeChaseTarget(this);
						break;

					case 2:
						invokeStopFinished(this);
						break;

					case 3:
						animPhase=2;
						invokeApproachTarget(this);
						break;

					case 4:
						animPhase=0;
						invokeTickMove(this);
						break;

					case 0:
						invokeIdle2(this);
						break;
				}
				// The mode is recorded after the handler ran, so a change made this tick shows up
				// as the previous mode on the next one.
				if(getMode(this)!=getPrevMode(this)){
					lastAction2=getMode(this);
				}
		}catch(Exception err){}
				
	}

	/**
	 * Drops the glyph table; decode in state 0xc then receives null until cinitclone runs again.
	 */
	public static void clears() {
		glyphCodes=null;
	}
}
