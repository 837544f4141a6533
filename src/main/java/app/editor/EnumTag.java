/*
 * Two identity-only marker values; the private constructor allows no others, and equality is
 * Object identity.
 */
package app.editor;

final class EnumTag {
    public static final EnumTag alignmentMarker = new EnumTag();
    public static final EnumTag styleMarker = new EnumTag();
    private EnumTag() {}
}
