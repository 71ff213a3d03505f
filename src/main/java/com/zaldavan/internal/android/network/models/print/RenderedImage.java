package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "RenderedImage", generator = "Immutables")
public final class RenderedImage
  implements TicketTemplateId
{
  public final String base64PngImage;

  public RenderedImage(RenderedImageBuilder builder)
  {
    this.base64PngImage = builder.base64PngImage;
  }
  @Override
  public final String base64PngImage()
  {
  return base64PngImage;
  }

  @Override
  public final boolean equals(Object another)
  {
    if (this == another) return true;
    return (another instanceof RenderedImage) && equalTo((RenderedImage)another);
  }

  private boolean equalTo(RenderedImage another) {
    return base64PngImage.equals(another.base64PngImage);
  }

  @Override
  public final int hashCode()
  {
    int h = 5381;
    return h + (h << 5) + base64PngImage.hashCode();
  }

  @Override
  public final String toString()
  {
    return MoreObjects.toStringHelper("RenderedImage")
           .omitNullValues()
           .add("base64PngImage", base64PngImage)
           .toString();
  }

  @Generated(from="RenderedImage", generator="Immutables")
  public static final class RenderedImageBuilder
  {
    public long initBits = 0x1L;

    public String base64PngImage;
  }
}
