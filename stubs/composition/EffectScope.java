package composition;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope (only cast). */
public final class EffectScope {
}
