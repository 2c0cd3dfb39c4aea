// Stand-in of Iris's AlphaTests.
package net.irisshaders.iris.gl.blending;

public enum AlphaTests {
    ONE_TENTH_ALPHA
}
