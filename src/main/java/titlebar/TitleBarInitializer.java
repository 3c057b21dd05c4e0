package titlebar;

import app.ui.style.LightBarStyle;

/**
 * The app's default title bar look (ArchitectureAppLike sets it): the light bar style.
 */
public class TitleBarInitializer extends LightBarStyle {
}
