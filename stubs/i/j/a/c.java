// Stand-in for the image picker library (not served; obfuscated names kept): where to pick from.
package i.j.a;

public enum c {
    GALLERY
}
