/*
 * Test-host fix, not app code: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class
 * in its methods, and the SDK 35 runtime lacks it, so WallpaperManager fails to load in tests. This
 * empty class lets it load; nothing at SDK 35 uses it.
 */
package android.app.wallpaper;

/**
 * Final and memberless: only the class name is needed for loading to succeed.
 */
public final class WallpaperDescription {
}
