package unnamed;

/**
 * The settings screen that GameController keeps in optionsScreen and makes current in
 * showSettingsScreen (game/GameScreen5 keeps an OptionsScreen in the same place). No copy holds
 * its content and the build calls no member of its own, so it is a plain screen.
 */
public class OptionsScreen extends BaseScreen
{
}
