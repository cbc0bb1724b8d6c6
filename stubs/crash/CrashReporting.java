// Stand-in for FirebaseCrashlytics: a component that reports nothing here.
package crash;

public final class CrashReporting {
}
