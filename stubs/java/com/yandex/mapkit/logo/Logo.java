// Stand-in for Yandex MapKit's logo.Logo (the MapKit SDK is not served): keeps the alignment and padding it is given.
package com.yandex.mapkit.logo;

public final class Logo {
    private Alignment alignment = new Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM);
    private Padding padding = new Padding(0, 0);

    public void setAlignment(Alignment alignment) { this.alignment = alignment; }

    public Alignment getAlignment() { return alignment; }

    public void setPadding(Padding padding) { this.padding = padding; }

    public Padding getPadding() { return padding; }
}
