/*
 * Holds one boolean switch that is fixed when the object is built.
 */
package app.ads2;

public final class FeatureFlag {
  public final boolean enabled;

  public FeatureFlag(boolean enabled) {
    this.enabled = enabled;
  }
}
