/*
 * Holds one AppConfig instance, created once at class initialization and shared app-wide.
 */
package ads.component;

public final class AppDefaults
{
  public static final AppConfig config = new AppConfig(1);
}
