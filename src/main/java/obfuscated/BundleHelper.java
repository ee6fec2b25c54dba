/*
 * Four shared instances of one stateless class serve as three kinds of callback. fromBundle takes
 * a Context and returns its installer package name passed through FirebaseCommonRegistrar.b, or an
 * empty string when none is recorded. The a(Bundle) method rebuilds an ExoPlayer object through a
 * builder. invoke reports a timeout playback error to a player listener. No instance holds state,
 * so every instance answers each call the same way.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.firebase.FirebaseCommonRegistrar;

public final class BundleHelper implements EventDispatcher2.Event, ErrorHandler.Callback, com.google.android.exoplayer2.f.a_2
{
  public static final BundleHelper BUNDLE_CREATOR = new BundleHelper();
  public static final BundleHelper ERROR_MAPPER = new BundleHelper();
  public static final BundleHelper INSTALLER_MAPPER = new BundleHelper();
  public static final BundleHelper PLAYER_ERROR_MAPPER = new BundleHelper();
  
  @Override
  public final String fromBundle(Object bundle)
  {
    // The parameter is reused. It must be a Context, and after this line it holds the installer
    // name, which is null when the package manager has none recorded.
    bundle = ((Context)bundle).getPackageManager().getInstallerPackageName(((Context)bundle).getPackageName());
    if (bundle != null) {
      bundle = FirebaseCommonRegistrar.b((String)bundle);
    } else {
      bundle = "";
    }
    return (String)bundle;
  }
  
  
  @Override
  public final com.google.android.exoplayer2.f a(Bundle bundle)
  {
    com.google.android.exoplayer2.p.c.a_2 builder = new com.google.android.exoplayer2.p.c.a_2();
    long start = bundle.getLong(com.google.android.exoplayer2.p.c.a(0), 0L);
    // A negative start throws through checkArgument; a missing key yields 0.
    ArgumentChecks.checkArgument(start >= 0L);
    builder.a = start;
    long end = bundle.getLong(com.google.android.exoplayer2.p.c.a(1), Long.MIN_VALUE);
    // A missing end key gives Long.MIN_VALUE, which passes the check. Any other negative end
    // throws.
    ArgumentChecks.checkArgument(end == Long.MIN_VALUE || end >= 0L);
    builder.b = end;
    builder.c = bundle.getBoolean(com.google.android.exoplayer2.p.c.a(2), false);
    builder.d = bundle.getBoolean(com.google.android.exoplayer2.p.c.a(3), false);
    builder.e = bundle.getBoolean(com.google.android.exoplayer2.p.c.a(4), false);
    return builder.a();
  }
  
  /**
   * The argument must be a Player.b, or the cast fails.
   */
  @Override
  public final void invoke(Object players)
  {
    ((Player.b)players).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
  }
}
