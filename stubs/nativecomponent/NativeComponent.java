// Stand-in for the Crashlytics native (NDK) component.
package nativecomponent;

public interface NativeComponent {
}
