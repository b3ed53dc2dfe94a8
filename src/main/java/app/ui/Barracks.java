/*
 * Defines a building actor that shows an optional text label above itself, builds context menus
 * when idle, and draws its name, health bar and faction icon. onIdle builds a menu of Sprite3
 * entries tagged with a kind and an index. A later click on one of those entries comes back
 * through onClick with the same numbers, and onClick either focuses a unit from one of four unit
 * groups or rebuilds a list of this owner's units. The label object in panel is created lazily by
 * setLabel, cleared by onSpawn, moved each tick by onUpdate and drawn by render through
 * applyAction. The static helpers read state only when the guard values from Constants, Gate,
 * GuardedAccess and StringLookup allow it; otherwise they return null, 0 or do nothing.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

final public class Barracks extends Actor2 {

   /**
    * Filled once by the static initializer through cinitclone and handed out only by rowOffset.
    * After clears runs it stays null until cinitclone is called again.
    */
   private static short[] encodedTable;

   /**
    * Null until setLabel first runs, and reset to null by onSpawn. All reads go through getPanel,
    * which yields null while integrityState is positive even when a label exists.
    */
   private Label panel;

   static {
      // Runs once at class load, registering under 124 and filling the table before any menu can
      // ask rowOffset for it.
      Static.regClass( 124 );
      cinitclone();
   }

   /**
    * Each call allocates a new array, so calling it after clears restores the table that rowOffset
    * returns.
    */
   public static void cinitclone()
   {
      encodedTable = new short[] {
            2285, 2262, 2250, 2247, 2256, 2301, 2290, 2254, 2243, 2267, 2247, 2256, 2178, 2255, 2247, 2252,
            2263, 2193, 2292, 2255, 2259, 2270, 2249, 2276, 2283, 2263, 2266, 2242, 2270, 2249, 2203, 2262, 2270,
            2261, 2254, 3114, 3089, 3085, 3072, 3095, 3130, 3125, 3081, 3076, 3100, 3072, 3095, 3141, 3080, 3072,
            3083, 3088, 3159
      };
   }

   /**
    * Hands identity, character byte, name and position to Actor2, then fixes the draw and anchor
    * offsets. Every instance starts with actionState 1 and its own new friendList and ignoreList
    * objects.
    */
   public Barracks( int ID, byte character, String name, int x, int y )
   {
      super( ID, character, name, x, y );
      this.offsetY2 = 6;
      this.drawHeight = 40;
      this.anchorY = 30;
      this.armor2 = 0;
      this.anchorX2 = 0;
      this.animTimer = 0;
      this.defense = 0;
      this.actionState = 1;
      this.anchorX = 2;
      this.friendList = new Queue();
      this.ignoreList = new UnitMover();
   }

   @Override
   public final void onSpawn()
   {
      this.panel = null;
   }

   @Override
   public final void setLabel( String text )
   {
      // The label is created on first use. Its position is x and y minus height minus 30, the same
      // rule onUpdate applies every tick; for example, y 200 and height 40 place it at 130.
      if ( Barracks.getPanel( this ) == null ) {
         this.panel = new Label();
      }
      // getPanel is called again after creation because it returns null, not the new field, while
      // integrityState is positive.
      FieldReader.setLabelText( Barracks.getPanel( this ), text, GuardedAccess.getLabelWidth( this ) );
      GuardedAccessors.placeLabel( Barracks.getPanel( this ), ObjectAccessors.getX( this ), FieldReader.getY( this ) - StringCodec.getHeight( this ) - 30 );
   }

   @Override
   public final void onClick( int kind, int index )
   {
      // Kinds 0 to 3 map to the ground, mounted, ranged and siege groups, and index is a position
      // in that group. Each index is bounds-checked because the group may have shrunk since the
      // menu was built, and an out-of-range index does nothing. Groups 0 and 1 go through
      // focusUnit, groups 2 and 3 through Gate.selectUnit. Every kind, including unknown ones,
      // still reaches super.onClick after the switch.
      switch ( kind ) {
         case 0: {
            if ( index >= 0 && index < FieldReader.size( StringCodec.getGroundUnits() ) ) {
               ObfuscatedStringConfig.focusUnit( ( Piece ) StringLookup.elementAt( StringCodec.getGroundUnits(), index ) );
            }
            break;
         }
         case 1: {
            if ( index >= 0 && index < FieldReader.size( ObfuscatedStringConfig.getMountedUnits() ) ) {
               ObfuscatedStringConfig.focusUnit( ( Piece ) StringLookup.elementAt( ObfuscatedStringConfig.getMountedUnits(), index ) );
            }
            break;
         }
         case 2: {
            if ( index >= 0 && index < FieldReader.size( Gate.getRangedUnits() ) ) {
               Gate.selectUnit( ( Piece ) StringLookup.elementAt( Gate.getRangedUnits(), index ) );
            }
            break;
         }
         case 3: {
            if ( index >= 0 && index < FieldReader.size( StringCodec.getSiegeUnits() ) ) {
               Gate.selectUnit( ( Piece ) StringLookup.elementAt( StringCodec.getSiegeUnits(), index ) );
            }
            break;
         }
         case 4: {
            // Kind 4 is the same number onIdle gives the stored-item entry; it selects by this
            // building's owner id.
            FieldReader.selectType( StringCodec.getSession(), ( byte ) GuardedAccess.getOwnerId( this ) );
            break;
         }
         case 5: {
            // The title of the list comes from decodeAlt. Its offset, seed and length are each a
            // constant XORed with the measured length of a key object, so the title is null
            // whenever rowOffset or decodeAlt is blocked by its guard.
            short[] table = Barracks.rowOffset();
            int lengthSeed = Barracks.lengthOf( ( Object ) Gate.lengthKey() );
            ObjectList panelList = new ObjectList( Barracks.decodeAlt( table, 0x1ab9e9 ^ Barracks.lengthOf( ( Object ) StringCodec.primaryKey() ), 0x1aab4e ^ Barracks.lengthOf( ( Object ) ObfuscatedStringConfig.secondaryKey() ), 0x1ac9c7 ^ lengthSeed ) );

            // Each of the four loops adds one Sprite3 for every unit in its group whose owner
            // equals this building's owner. The Sprite3 carries the group kind and the index i, so
            // clicking it re-enters onClick with the matching case 0 to 3. Ground units are tested
            // with StringLookup.ownerOf, and the other groups with ObjectAccessors.getOwner.
            for ( int i = 0; i < FieldReader.size( StringCodec.getGroundUnits() ); i++ ) {
               Piece c = ( Piece ) StringLookup.elementAt( StringCodec.getGroundUnits(), i );
               if ( StringLookup.ownerOf( c ) == GuardedAccess.getOwnerId( this ) ) {
                  Sprite3 pantype = new Sprite3( ObfuscatedStringConfig.getIcon( c ), 0, i, this );
                  // The last setupItem argument depends on the group: 1 for ground, 3 for mounted,
                  // and 2 for both ranged and siege.
                  ObfuscatedStringConfig.setupItem( pantype, ObjectAccessors.getIconSheet(), 1, 1 );
                  ObjectAccessors.addElement( panelList, pantype );
               }
            }
            for ( int i = 0; i < FieldReader.size( ObfuscatedStringConfig.getMountedUnits() ); i++ ) {
               Piece t = ( Piece ) StringLookup.elementAt( ObfuscatedStringConfig.getMountedUnits(), i );
               if ( ObjectAccessors.getOwner( t ) == GuardedAccess.getOwnerId( this ) ) {
                  Sprite3 pantype = new Sprite3( ObfuscatedStringConfig.getIcon( t ), 1, i, this );
                  ObfuscatedStringConfig.setupItem( pantype, ObjectAccessors.getIconSheet(), 1, 3 );
                  ObjectAccessors.addElement( panelList, pantype );
               }
            }
            for ( int i = 0; i < FieldReader.size( Gate.getRangedUnits() ); i++ ) {
               Piece t = ( Piece ) StringLookup.elementAt( Gate.getRangedUnits(), i );
               if ( ObjectAccessors.getOwner( t ) == GuardedAccess.getOwnerId( this ) ) {
                  Sprite3 pantype = new Sprite3( ObfuscatedStringConfig.getIcon( t ), 2, i, this );
                  ObfuscatedStringConfig.setupItem( pantype, ObjectAccessors.getIconSheet(), 1, 2 );
                  ObjectAccessors.addElement( panelList, pantype );
               }
            }
            for ( int i = 0; i < FieldReader.size( StringCodec.getSiegeUnits() ); i++ ) {
               Piece t = ( Piece ) StringLookup.elementAt( StringCodec.getSiegeUnits(), i );
               if ( ObjectAccessors.getOwner( t ) == GuardedAccess.getOwnerId( this ) ) {
                  Sprite3 pantype = new Sprite3( ObfuscatedStringConfig.getIcon( t ), 3, i, this );
                  ObfuscatedStringConfig.setupItem( pantype, ObjectAccessors.getIconSheet(), 1, 2 );
                  ObjectAccessors.addElement( panelList, pantype );
               }
            }
            // With no owned units, input and selection are reset and the menu is closed, and
            // nothing is reopened. Otherwise the menu is closed first, then input and selection
            // are reset, and the menu is reopened with the new list at style 2.
            if ( FieldReader.size( panelList ) == 0 ) {
               FieldReader.resetInput();
               GuardedAccess.clearSelection();
               FieldReader.closeMenu( GuardedAccessors.getMenu() );
            }
            else {
               FieldReader.closeMenu( GuardedAccessors.getMenu() );
               FieldReader.resetInput();
               GuardedAccess.clearSelection();
               FieldReader.openMenu( GuardedAccessors.getMenu(), panelList, 2, StringCodec.getDefaultIcon(), false, null );
            }
            break;
         }
      }
      super.onClick( kind, index );
   }

   @Override
   public final void onIdle()
   {
      // There are three outcomes. The owner sees a personal menu or a type selection; other
      // players see the building action menu, and only when mode and role are both 0; in every
      // other case nothing happens. Large buildings owned by the player do nothing here.
      if ( StringCodec.isOwnedByPlayer( this ) == true ) {
         if ( StringCodec.isLarge( this ) == false ) {
            ObfuscatedStringConfig.select( ObfuscatedStringConfig.getPlayer(), this );
            // A menu mode of 0 skips the menu and falls through to selectType.
            if ( ObjectAccessors.getMenuMode( this ) != 0 ) {
               short[] table = Barracks.rowOffset();
               int lengthSeed = Barracks.lengthOf( ( Object ) GuardedAccessors.idleLengthKey() );
               ObjectList panelList = new ObjectList( Barracks.decodeText( table, 0x1ab654 ^ Barracks.lengthOf( ( Object ) StringCodec.idleKey() ), 0x6ce ^ Barracks.lengthOf( ( Object ) GuardedAccess.idleShiftKey() ), 0xd421 ^ lengthSeed ) );
               // The stored item is offered only when its stock is above 0. Its kind 4 matches
               // case 4 in onClick.
               if ( ObfuscatedStringConfig.getStock( GuardedAccess.getStoredItem( this ) ) > 0 ) {
                  ObjectAccessors.addElement( panelList, new Sprite3( GuardedAccess.getStoredItem( this ), 4, this ) );
               }
               // Stops at the first unit of any group that belongs to this owner
               boolean hasUnits = false;
               // Each later loop stops as soon as hasUnits is set, so at most one owned unit is
               // found across all four groups.
               for ( int i = 0; hasUnits == false && i < FieldReader.size( StringCodec.getGroundUnits() ); i++ ) {
                  if ( StringLookup.ownerOf( ( Piece ) StringLookup.elementAt( StringCodec.getGroundUnits(), i ) ) == GuardedAccess.getOwnerId( this ) ) {
                     hasUnits = true;
                  }
               }
               for ( int i = 0; hasUnits == false && i < FieldReader.size( ObfuscatedStringConfig.getMountedUnits() ); i++ ) {
                  if ( ObjectAccessors.getOwner( ( Piece ) StringLookup.elementAt( ObfuscatedStringConfig.getMountedUnits(), i ) ) == GuardedAccess.getOwnerId( this ) ) {
                     hasUnits = true;
                  }
               }
               for ( int i = 0; hasUnits == false && i < FieldReader.size( Gate.getRangedUnits() ); i++ ) {
                  if ( ObjectAccessors.getOwner( ( Piece ) StringLookup.elementAt( Gate.getRangedUnits(), i ) ) == GuardedAccess.getOwnerId( this ) ) {
                     hasUnits = true;
                  }
               }
               for ( int i = 0; hasUnits == false && i < FieldReader.size( StringCodec.getSiegeUnits() ); i++ ) {
                  if ( ObjectAccessors.getOwner( ( Piece ) StringLookup.elementAt( StringCodec.getSiegeUnits(), i ) ) == GuardedAccess.getOwnerId( this ) ) {
                     hasUnits = true;
                  }
               }
               if ( hasUnits == true ) {
                  // The kind 5 entry leads to onClick case 5, which builds the full list, so it is
                  // offered only when that list would be non-empty.
                  ObjectAccessors.addElement( panelList, new Sprite3( StringCodec.getDefaultIcon(), 5, this ) );
               }
               FieldReader.openMenu( GuardedAccessors.getMenu(), panelList, 2, ObjectAccessors.getMenuStyle(), false, null );
               // Returning here keeps selectType below from running once the menu is open.
               return;
            }
            FieldReader.selectType( StringCodec.getSession(), ObjectAccessors.getKind( this ) );
         }
      }
      else if ( StringCodec.getMode( this ) == 0 && ObfuscatedStringConfig.getRole( this ) == 0 ) {
         short[] table = Barracks.rowOffset();
         int lengthSeed = Barracks.lengthOf( ( Object ) ObfuscatedStringConfig.menuLengthKey() );
         ObjectList panelList = new ObjectList( Barracks.decodeWide( table, 0x1ab342 ^ Barracks.lengthOf( ( Object ) GuardedAccessors.menuKey() ), 0x1ac9d7 ^ Barracks.lengthOf( ( Object ) GuardedAccessors.menuShiftKey() ), 0x1ac901 ^ lengthSeed ) );
         ObjectAccessors.addElement( panelList, GuardedAccessors.infoEntry( ObfuscatedStringConfig.getMenuStrings() ) );
         ObjectAccessors.addElement( panelList, GuardedAccessors.upgradeEntry( ObfuscatedStringConfig.getMenuStrings() ) );
         ObjectAccessors.addElement( panelList, FieldReader.repairEntry( ObfuscatedStringConfig.getMenuStrings() ) );
         // Recruit is offered when there is no squad or it has fewer than 5 members. For example,
         // 4 members show the entry and 5 hide it.
         if ( GuardedAccess.getSquad() == null || FieldReader.size( StringLookup.getMembers( GuardedAccess.getSquad() ) ) < 5 ) {
            ObjectAccessors.addElement( panelList, GuardedAccessors.recruitEntry( ObfuscatedStringConfig.getMenuStrings() ) );
         }
         ObjectAccessors.addElement( panelList, FieldReader.statsEntry( ObfuscatedStringConfig.getMenuStrings() ) );
         // Sell is hidden in game modes 1 and 2.
         if ( StringCodec.getGameMode() != 1 && StringCodec.getGameMode() != 2 ) {
            ObjectAccessors.addElement( panelList, FieldReader.sellEntry( ObfuscatedStringConfig.getMenuStrings() ) );
         }
         if ( GuardedAccessors.getActorState( ObfuscatedStringConfig.getPlayer() ) != null ) {
            ActorState st = GuardedAccessors.getActorState( ObfuscatedStringConfig.getPlayer() );
            // Cancel is added only when the player's current actor state has type 126 or 127. With
            // no actor state there is no cancel entry.
            boolean sellingBuilding = StringCodec.getType( st ) == 127 || StringCodec.getType( st ) == 126;
            if ( sellingBuilding == true ) {
               ObjectAccessors.addElement( panelList, FieldReader.cancelEntry( ObfuscatedStringConfig.getMenuStrings() ) );
            }
         }
         // Actions for this building are appended to its troop list, which openMenu receives as a
         // second list because the flag is true.
         ObjectList troopList = ObfuscatedStringConfig.getTroopList( this );
         GuardedAccess.appendActions( troopList, this, 0 );
         FieldReader.openMenu( GuardedAccessors.getMenu(), panelList, 2, ObjectAccessors.getMenuStyle(), true, troopList );
      }
   }

   @Override
   public final void render( TileCanvas g )
   {
      // In detailed mode, a mode 0 building takes the simple draw when low detail is on, or the
      // outline draw when outline mode is on. Without detailed mode, only the low detail shortcut
      // applies. Every early return still calls applyAction, so the label is drawn on every path.
      if ( ObfuscatedStringConfig.isDetailed() == true ) {
         if ( StringCodec.getMode( this ) == 0 ) {
            if ( GuardedAccess.isLowDetail() == true ) {
               StringCodec.drawSimple( this, g, 0 );
               Barracks.applyAction( this, g );
               return;
            }
            if ( GuardedAccess.isOutlineMode() ) {
               ObjectAccessors.drawOutline( this, g, 0 );
               Barracks.applyAction( this, g );
               return;
            }
         }
      }
      else {
         if ( StringCodec.getMode( this ) == 0 ) {
            if ( GuardedAccess.isLowDetail() == true ) {
               StringCodec.drawSimple( this, g, 0 );
               Barracks.applyAction( this, g );
               return;
            }
         }
      }

      // A mode 2 building with a link index other than -1 draws the gate overlay in place of its
      // body. The shadow and label follow in both cases.
      if ( StringCodec.getMode( this ) == 2 && GuardedAccess.getLinkIndex( this ) != -1 ) {
         Gate.drawGateOverlay( this, g );
      }
      else {
         ObfuscatedStringConfig.drawBody( this, g, 0 );
      }
      ObfuscatedStringConfig.drawShadow( this, g );
      Barracks.applyAction( this, g );
   }

   private void drawSelection( TileCanvas g )
   {
      // Nothing is drawn when the label is missing or hidden by getPanel, or when its text equals
      // emptyText.
      if ( Barracks.getPanel( this ) != null ) {
         if ( !FieldReader.textEquals( GuardedAccess.getLabelText( Barracks.getPanel( this ) ), FieldReader.emptyText() ) ) {
            GuardedAccess.drawLabel( Barracks.getPanel( this ), g );
         }
      }
   }

   // The static helpers below only work while the runtime guard values allow it
   public static Label getPanel( Object t )
   {
      // The argument must be a Barracks, or the cast throws.
      return ( ( ( GuardedAccess.integrityState() > 0 ) ) ? ( null ) : ( ( ( Barracks ) t ).panel ) );
   }

   public static short[] rowOffset()
   {
      // Returns the table only while guardFlag is negative; any other value gives null.
      return ( ( ( Constants.guardFlag() < 0 ) ) ? ( encodedTable ) : ( null ) );
   }

   public static int lengthOf( Object text )
   {
      // Gives 0 while guardLevel is 0 or less, which turns each XORed constant in the menu
      // builders into the bare constant.
      return ( ( ( Gate.guardLevel() <= 0 ) ) ? ( 0 ) : ( ObfuscatedStringConfig.measure( text ) ) );
   }

   public static void applyAction( Object target, Object gfx )
   {
      // Called by render on every path; the label is drawn only while guardLevel is 0 or more.
      if ( Gate.guardLevel() >= 0 ) {
         ( ( Barracks ) target ).drawSelection( ( TileCanvas ) gfx );
      }
   }

   public static int getStep( Object target )
   {
      // Returns 0 while guardFlag is positive, so onUpdate then restarts its step count at 1 on
      // each tick.
      return ( ( ( Constants.guardFlag() > 0 ) ) ? ( 0 ) : ( ( ( Actor2 ) target ).frameSets ) );
   }

   public static String decodeText( Object buffer, int offset, int seed, int length )
   {
      // Decodes through StringCodec, but only while integrityState is negative.
      return ( ( ( GuardedAccess.integrityState() < 0 ) ) ? ( StringCodec.decode( ( short[] ) buffer, offset, seed, length ) ) : ( null ) );
   }

   public static String decodeWide( Object buffer, int offset, int seed, int length )
   {
      // Decodes through FieldReader, but only while guardCount is positive.
      return ( ( ( StringLookup.guardCount() <= 0 ) ) ? ( null ) : ( FieldReader.decode( ( short[] ) buffer, offset, seed, length ) ) );
   }

   public static String decodeAlt( Object buffer, int offset, int seed, int length )
   {
      // Decodes through ObjectAccessors, but only while guardLevel is positive. The buffer
      // argument must be a short array.
      return ( ( ( Gate.guardLevel() <= 0 ) ) ? ( null ) : ( ObjectAccessors.decode( ( short[] ) buffer, offset, seed, length ) ) );
   }

   public static void clears() {
      // After this, rowOffset returns null and every menu title decodes to null until cinitclone
      // runs again.
      encodedTable = null;
   }

   @Override
   public final void drawStatus( TileCanvas canvas, int fontId )
   {

      // Nothing is drawn while the game is paused.
      if ( Gate.isPaused() == false ) {
         byte playerFaction = GuardedAccess.getFaction( ObfuscatedStringConfig.getPlayer() );
         // The faction icon is hidden only when the local player is the active player and this
         // building shares the player's faction.
         boolean showIcon = !( ( GuardedAccess.isSamePlayer( GuardedAccessors.getLocalPlayerId(), GuardedAccessors.getActivePlayerId( FieldReader.getWorld() ) ) == true && GuardedAccess.getFaction( this ) == playerFaction ) ? true : false );
         String label = Gate.getName( this );
         BitmapFont font = StringCodec.getFont( fontId );
         // The name is hidden for role 1 buildings whose faction is above 0, and further below
         // whenever a target index is set.
         boolean showName = !( ObfuscatedStringConfig.getRole( this ) == 1 && GuardedAccess.getFaction( this ) > 0 );
         int iconShift = ( ( ObfuscatedStringConfig.getRole( this ) == 1 ) ? ( 5 ) : ( 0 ) );
         // The base lift is 18, or 12 in compact mode. Status 7 adds 8, and a large building in
         // compact mode adds 6. For example, compact, large and status 7 give 12 + 8 + 6 = 26.
         int lift = 18;
         if ( StringLookup.isCompact() == true ) {
            lift = 12;
         }
         if ( Gate.getStatus( this ) == 7 ) {
            lift = lift + 8;
         }
         if ( StringCodec.isLarge( this ) == true && StringLookup.isCompact() == true ) {
            lift = lift + 6;
         }
         if ( Gate.getTargetIndex( this ) != -1 ) {
            showName = false;
         }
         if ( showName == true && StringCodec.isInvisible( this ) == false ) {
            // The text height subtracts z, the actor's own lift, a 5-pixel raise when raised, its
            // height, the computed lift, the lift offset and the bounce, and adds offsetY.
            GuardedAccessors.drawText( font, canvas, label, ObjectAccessors.getX( this ), FieldReader.getY( this ) - StringCodec.getZ( this )
                   - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - ( ( ( GuardedAccess.isRaised( this ) == true ) ? ( 5 ) : ( 0 ) ) ) - StringCodec.getHeight( this ) - lift - ObfuscatedStringConfig.getLiftOffset( this ) - ObjectAccessors.getBounceOffset( this ), 2, false );
         }
         if ( StringCodec.getMode( this ) == 0 && ObfuscatedStringConfig.getRole( this ) == 1 && showName == true && ObfuscatedStringConfig.isStatusHidden( this ) == false ) {
            lift = lift + 10;
            label = GuardedAccess.getStatusText();
            GuardedAccessors.drawText( font, canvas, label, ObjectAccessors.getX( this ), FieldReader.getY( this ) - StringCodec.getZ( this )
                   - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - ( ( ( GuardedAccess.isRaised( this ) == true ) ? ( 5 ) : ( 0 ) ) ) - StringCodec.getHeight( this ) - lift - ObfuscatedStringConfig.getLiftOffset( this ) - ObjectAccessors.getBounceOffset( this ), 2, false );
         }

         if ( StringCodec.getMode( this ) == 2 && Gate.getCarriedItem( this ) == null ) {
            // The icon is shifted 6 pixels left. tick / 2 % 4 makes it bob through offsets 0 to 3
            // for non-negative ticks, changing every two ticks.
            Gate.drawIcon( ObjectAccessors.getIconSheet(), ObjectAccessors.getIconFrame( this ), ObjectAccessors.getX( this ) - 6, FieldReader.getY( this ) - StringCodec.getZ( this ) - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - StringCodec.getHeight( this ) - lift - 18 - 4 + StringCodec.getTick() / 2 % 4, 0, canvas );
         }

         int barOffset = 0;
         // The health bar is drawn for squad members, for highlighted buildings, and for buildings
         // with status 7.
         if ( ( GuardedAccess.getSquad() != null && GuardedAccess.isSquadMember( this ) == true ) || GuardedAccess.isHighlighted( this ) == true || Gate.getStatus( this ) == 7 ) {
            int barLift = 44;
            // The bar normally sits 44 above the base. Mode 2 or status 7 place it at height plus
            // 5 instead.
            if ( StringCodec.getMode( this ) == 2 || Gate.getStatus( this ) == 7 ) {
               barLift = StringCodec.getHeight( this ) + 5;
            }
            ObfuscatedStringConfig.setColor( canvas, -8714722 );
            // A full 40-pixel background bar is filled first, and the health fill is drawn over it
            // at the same spot.
            GuardedAccess.fillBar( canvas, ObjectAccessors.getX( this ) - 20, FieldReader.getY( this ) - StringCodec.getZ( this ) - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - barLift - lift - ObfuscatedStringConfig.getLiftOffset( this ) - ObjectAccessors.getBounceOffset( this ), 40, 3 );
            ObfuscatedStringConfig.setColor( canvas, -579511 );
            // Fill width is health scaled to the 40 pixel bar, e.g. 30 of 120 gives 10; max hit
            // points of 0 or less give an empty fill, and the width is capped at the bar.
            int barWidth = StringLookup.getMaxHitPoints( this ) > 0 ? Gate.getHealth( this ) * 40 / StringLookup.getMaxHitPoints( this ) : 0;
            if ( barWidth > 40 ) {
               barWidth = 40;
            }
            GuardedAccess.fillBar( canvas, ObjectAccessors.getX( this ) - 20, FieldReader.getY( this ) - StringCodec.getZ( this ) - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - barLift - lift - ObfuscatedStringConfig.getLiftOffset( this ) - ObjectAccessors.getBounceOffset( this ), barWidth, 3 );
            // barOffset pushes later icons up: 5 for the bar and 16 for a state icon, so both
            // together lift the faction icon by 21.
            barOffset += 5;
         }
         // The state icon is skipped for role 1 and for invisible buildings.
         if ( GuardedAccessors.getActorState( this ) != null && ObfuscatedStringConfig.getRole( this ) != 1 && StringCodec.isInvisible( this ) == false ) {
            ObjectAccessors.drawStateIcon( this, canvas, ObjectAccessors.getX( this ) - 1, FieldReader.getY( this ) - StringCodec.getZ( this ) - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - StringCodec.getHeight( this ) - lift - 8 - barOffset - ObfuscatedStringConfig.getLiftOffset( this ) - ObjectAccessors.getBounceOffset( this ), 2 );
            barOffset += 16;
         }

         if ( GuardedAccess.getFaction( this ) >= 0 && StringCodec.getMode( this ) == 0 && showIcon == true ) {
            if ( GuardedAccessors.isIconHidden( this ) == false ) {
               // The frame is faction times 3 plus tick / 3 % 3, cycling three frames per faction.
               // For example, faction 1 at tick 7 gives 3 + 2 = 5.
               StringLookup.drawFrame( GuardedAccessors.getFactionIcons(), GuardedAccess.getFaction( this ) * 3 + StringCodec.getTick() / 3 % 3, ObjectAccessors.getX( this ), FieldReader.getY( this ) - GuardedAccess.getLift( this ) + FieldReader.getOffsetY( this ) - StringCodec.getZ( this ) - ( 59 + barOffset ) + 18 - lift + iconShift - ObfuscatedStringConfig.getLiftOffset( this ) - ObjectAccessors.getBounceOffset( this ), 0, 33, canvas );
            }
         }
      }
   }

   @Override
   public final void onUpdate()
   {
      // State, effects and timers update before the label is moved, so the label follows this
      // tick's position.
      Gate.updateState( this );
      StringLookup.updateEffects( this );
      ObjectAccessors.updateTimers( this );
      if ( Barracks.getPanel( this ) != null ) {
         GuardedAccessors.placeLabel( Barracks.getPanel( this ), ObjectAccessors.getX( this ), FieldReader.getY( this ) - StringCodec.getHeight( this ) - 30 );
      }
      // While a target is set, the building acts only when both the x and y distances are within
      // range plus reach. For example, range 10 and reach 5 accept a distance of 15 and reject 16.
      if ( ObfuscatedStringConfig.getTargetId( this ) != -1 ) {
         if ( GuardedAccessors.abs( ObjectAccessors.getX( this ) - StringCodec.getTargetX( this ) ) <= ObfuscatedStringConfig.getRange( this ) + Gate.getReach( this ) && GuardedAccessors.abs( FieldReader.getY( this ) - StringLookup.getTargetY( this ) ) <= ObfuscatedStringConfig.getRange( this ) + Gate.getReach( this ) ) {
            // The step counter rises by one per in-range tick. Once it passes 5, the path is
            // cleared, the counter returns to 0 and the target slot becomes -1.
            this.frameSets = Barracks.getStep( this ) + 1;
            this.pendingTarget = null;
            FieldReader.followPath( StringCodec.getPath( this ), this, Gate.getSpeed( this ), ObfuscatedStringConfig.getTargetId( this ), ( byte ) -1 );
            if ( Barracks.getStep( this ) > 5 ) {
               FieldReader.clearPath( StringCodec.getPath( this ) );
               this.frameSets = 0;
               this.targetSlot = -1;
            }
         }
      }
      else {
         this.frameSets = 0;
      }
      // If the building is not moving and its tile area is free, the current tile becomes its home
      // and any drift is zeroed. Move mode 4 keeps its moveState.
      if ( FieldReader.isMoving( this ) == false && StringCodec.isBlocked( FieldReader.getTileX( this ), GuardedAccessors.getTileY( this ), ObjectAccessors.getWidth( this ), StringCodec.getHeight( this ) ) == false ) {
         this.homeX = FieldReader.getTileX( this );
         this.homeY = GuardedAccessors.getTileY( this );
         this.driftX = 0;
         this.driftY = 0;
         if ( ObjectAccessors.getMoveMode( this ) != 4 ) {
            this.moveState = 0;
         }
      }
      else {
         // Otherwise movement stops and the tile is re-taken from the foot position before
         // animation, position update and the parent update run. This is the only path that calls
         // super.onUpdate.
         ObjectAccessors.stopMoving( this );
         ObjectAccessors.setTile( this, 1, GuardedAccess.getTileAt( FieldReader.getWorld(), ObjectAccessors.getX( this ) + ObfuscatedStringConfig.getFootOffsetX( this ), FieldReader.getY( this ) + GuardedAccessors.getFootOffsetY( this ) ) );
         GuardedAccessors.updateAnimation( this );
         FieldReader.updatePosition( this );
         super.onUpdate();

         // The collapse counts up to 70 ticks. Because the count is raised before the check below,
         // the update that reaches 70 also performs the final burst.
         if ( ObfuscatedStringConfig.isCollapsing( this ) == true && StringLookup.getCollapseTicks( this ) < 70 ) {
            this.collapseTicks = StringLookup.getCollapseTicks( this ) + 1;

            // On updates where random(3) gives 1, 1 to 3 effect 36 puffs appear within the random
            // offsets around mid-height. Each puff may add effect 9, and nextEvent may be set to
            // 103.
            if ( Gate.random( 3 ) == 1 ) {
               if ( Gate.random( 2 ) == 1 ) {
                  TileMap2.nextEvent = 103;
               }

               int num = ObjectAccessors.randomBetween( 1, 3 );
               for ( int i = 0; i < num; i++ ) {
                  int offsetX = ObfuscatedStringConfig.randomOffset( 25 );
                  int offsetY = ObfuscatedStringConfig.randomOffset( 30 );
                  ObjectAccessors.spawnEffect( 36, ObjectAccessors.getX( this ) + offsetX, FieldReader.getY( this ) + offsetY - StringCodec.getHeight( this ) / 2 );
                  if ( Gate.random( 3 ) == 1 ) {
                     ObjectAccessors.spawnEffect( 9, offsetX + ObjectAccessors.getX( this ), offsetY + FieldReader.getY( this ) - StringCodec.getHeight( this ) / 2 );
                  }
               }
            }
            if ( StringLookup.getCollapseTicks( this ) >= 70 ) {
               // The final burst spawns six puffs plus particle 81. The building is then marked
               // destroyed and inactive, and the update returns immediately.
               for ( int i = 0; i < 6; i++ ) {
                  int offsetX = ObfuscatedStringConfig.randomOffset( 25 );
                  int offsetY = ObfuscatedStringConfig.randomOffset( 30 );
                  ObjectAccessors.spawnEffect( 36, ObjectAccessors.getX( this ) + offsetX, FieldReader.getY( this ) + offsetY - StringCodec.getHeight( this ) / 2 );
                  if ( Gate.random( 3 ) == 1 ) {
                     ObjectAccessors.spawnEffect( 9, offsetX + ObjectAccessors.getX( this ), offsetY + FieldReader.getY( this ) - StringCodec.getHeight( this ) / 2 );
                  }
               }
               FieldReader.spawnParticle( 81, ObjectAccessors.getX( this ), FieldReader.getY( this ) - 20, 200, ( short ) 0, ( byte ) 0 );
               this.destroyed = true;
               active = false;
               return;
            }
         }
      }
   }

   @Override
   public final void addEffect( int id, int delay )
   {
      // The id is narrowed to a byte, so values above 127 wrap around; for example, 200 becomes
      // -56.
      Creature2 p2 = new Creature2( ( byte ) id, delay );
      ObjectAccessors.addElement( GuardedAccessors.getEffects( this ), p2 );
   }

   @Override
   public final boolean isActive()
   {
      boolean result;
      // Only an active flag of exactly 1 counts as active; any other value gives false.
      if ( FieldReader.getActiveFlag( this ) == 1 ) {
         result = true;
      }
      else {
         result = false;
      }
      return result;
   }

   @Override
   public final int getMaxHealth()
   {
      return ObjectAccessors.getKind( this );
   }

   @Override
   public final boolean isDying()
   {
      boolean result;
      if ( Barracks.getPanel( this ) != null ) {
         result = true;
      }
      else {
         result = false;
      }
      return result;
   }

   @Override
   public final boolean isBoss()
   {
      boolean result;
      // Only rank 1 reports true.
      if ( StringCodec.getRank( this ) == 1 ) {
         result = true;
      }
      else {
         result = false;
      }
      return result;
   }

   @Override
   public final void drawOverlays( TileCanvas canvas, int x, int y )
   {
      // Overlays are suppressed while paused, the same pause rule drawStatus follows.
      if ( !Gate.isPaused() ) {
         super.drawOverlays( canvas, x, y );
      }
   }

}
