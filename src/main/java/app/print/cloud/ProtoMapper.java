package app.print.cloud;

import android.net.Uri;
import android.util.Pair;

import app.availability.AvailabilityConstraint;
import app.content.model.ClaimSuccessEventCouponMutation;
import app.content.model.FetchUserResourcesQuery;
import app.drawer.DrawerItem;
import app.drawer.DrawerItemRow;
import app.outcome.Facility;
import app.print.format.EscPosFormat;
import app.print.format.FormatMapper;
import app.print.format.FormatSpec;
import app.print.format.ImageFormat;
import app.print.format.ModelSpec;
import app.print.format.TsplFormat;
import app.support.ChatHelper;
import app.prinetro.FileChooserChromeClient;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.internal.android.network.models.orders.OrderDetails2;
import com.zaldavan.internal.android.network.models.orders.OrderFulfillmentInfo;
import com.zaldavan.internal.android.network.models.organization.StoreBundle;
import com.zaldavan.internal.android.network.models.organization.Station;
import com.google.protobuf.GeneratedMessageLite;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import orders2.OrderModel2;

import station.StationConfig;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import ucp.v1.Firmware;
import ucp.v1.Format;
import ucp.v1.Specification;

/**
 * Multi-purpose mapping function; {@code kind} selects the conversion, e.g. printer format specs to UCP protos.
 */
public final class ProtoMapper implements Function {
    /**
     * Fixed at construction and selects the branch in apply. Values 0 to 28 have their own branch;
     * any other value falls to the default, which expects an OrderFulfillmentInfo.
     */
    public final int kind;

    public ProtoMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to the type it expects, so an argument of the wrong type throws
     * ClassCastException.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Format.EscPos.Kanji kanji;
        Format.EscPos.Codepage codepage;
        Format.Image image;
        Format.Tspl tspl;
        switch (this.kind) {
            case 0:
                return ImmutableList.of((Firmware) obj);
            case 1:
                FormatSpec formatSpec = (FormatSpec) obj;
                // Protobuf-lite builders need copyOnWrite before each write so the builder owns a
                // mutable copy of its instance. Without it, a write could change a message already
                // built from this builder, which is why every setter below follows one.
                GeneratedMessageLite.Builder newBuilder = Format.newBuilder();
                newBuilder.copyOnWrite();
                Format.setContentType2((Format) newBuilder.instance, formatSpec.contentType());
                newBuilder.copyOnWrite();
                Format.setSizeLimit(formatSpec.sizeLimit(), (Format) newBuilder.instance);
                // Only EscPos, TSPL and image specs get a payload. Any other FormatSpec yields a
                // Format carrying just content type and size limit.
                if (formatSpec instanceof EscPosFormat) {
                    EscPosFormat escPosFormat = (EscPosFormat) formatSpec;
                    GeneratedMessageLite.Builder newBuilder2 = Format.EscPos.newBuilder();
                    // The EscPos and TSPL branches build the same Specification (vendor, name, and
                    // major/minor/micro version), so a change to one belongs in the other too.
                    GeneratedMessageLite.Builder newBuilder3 = Specification.newBuilder();
                    newBuilder3.copyOnWrite();
                    Specification.setVendor2((Specification) newBuilder3.instance, escPosFormat.spec().vendor());
                    newBuilder3.copyOnWrite();
                    Specification.setName2((Specification) newBuilder3.instance, escPosFormat.spec().name());
                    GeneratedMessageLite.Builder newBuilder4 = Specification.Version.newBuilder();
                    newBuilder4.copyOnWrite();
                    Specification.Version.setMajor2((Specification.Version) newBuilder4.instance, escPosFormat.spec().version().major());
                    newBuilder4.copyOnWrite();
                    Specification.Version.setMinor2((Specification.Version) newBuilder4.instance, escPosFormat.spec().version().minor());
                    newBuilder4.copyOnWrite();
                    Specification.Version.setMicro2((Specification.Version) newBuilder4.instance, escPosFormat.spec().version().micro());
                    Specification.Version escPosVersion = (Specification.Version) newBuilder4.build();
                    newBuilder3.copyOnWrite();
                    Specification.setVersion2((Specification) newBuilder3.instance, escPosVersion);
                    Specification escPosSpec = (Specification) newBuilder3.build();
                    newBuilder2.copyOnWrite();
                    Format.EscPos.setSpec((Format.EscPos) newBuilder2.instance, escPosSpec);
                    // variant may be null, so it goes through nullToEmpty before it reaches the
                    // proto field; the TSPL branch does the same.
                    String escPosVariant = ChatHelper.nullToEmpty(escPosFormat.variant());
                    newBuilder2.copyOnWrite();
                    Format.EscPos.setVariant((Format.EscPos) newBuilder2.instance, escPosVariant);
                    newBuilder2.copyOnWrite();
                    Format.EscPos.setWidth((Format.EscPos) newBuilder2.instance, escPosFormat.width());
                    // Collecting into a Set drops codepages whose protos are equal. The repeated
                    // field then follows the set's unspecified iteration order, not the order of
                    // codepages().
                    Iterable codepages = (Iterable) escPosFormat.codepages().stream().map(new ProtoMapper(3)).collect(Collectors.toSet());
                    newBuilder2.copyOnWrite();
                    Format.EscPos.setAllCodepages((Format.EscPos) newBuilder2.instance, codepages);
                    // Kanji entries are handled the same way: duplicates collapse and their order
                    // is not kept.
                    Iterable kanjiSets = (Iterable) escPosFormat.kanji().stream().map(new ProtoMapper(4)).collect(Collectors.toSet());
                    newBuilder2.copyOnWrite();
                    Format.EscPos.setAllKanji((Format.EscPos) newBuilder2.instance, kanjiSets);
                    Format.EscPos escPos = (Format.EscPos) newBuilder2.build();
                    newBuilder.copyOnWrite();
                    Format.setEscPos((Format) newBuilder.instance, escPos);
                } else if (formatSpec instanceof TsplFormat) {
                    TsplFormat tsplFormat = (TsplFormat) formatSpec;
                    GeneratedMessageLite.Builder newBuilder5 = Format.Tspl.newBuilder();
                    GeneratedMessageLite.Builder newBuilder6 = Specification.newBuilder();
                    newBuilder6.copyOnWrite();
                    Specification.setVendor2((Specification) newBuilder6.instance, tsplFormat.spec().vendor());
                    newBuilder6.copyOnWrite();
                    Specification.setName2((Specification) newBuilder6.instance, tsplFormat.spec().name());
                    GeneratedMessageLite.Builder newBuilder7 = Specification.Version.newBuilder();
                    newBuilder7.copyOnWrite();
                    Specification.Version.setMajor2((Specification.Version) newBuilder7.instance, tsplFormat.spec().version().major());
                    newBuilder7.copyOnWrite();
                    Specification.Version.setMinor2((Specification.Version) newBuilder7.instance, tsplFormat.spec().version().minor());
                    newBuilder7.copyOnWrite();
                    Specification.Version.setMicro2((Specification.Version) newBuilder7.instance, tsplFormat.spec().version().micro());
                    Specification.Version tsplVersion = (Specification.Version) newBuilder7.build();
                    newBuilder6.copyOnWrite();
                    Specification.setVersion2((Specification) newBuilder6.instance, tsplVersion);
                    Specification tsplSpec = (Specification) newBuilder6.build();
                    newBuilder5.copyOnWrite();
                    Format.Tspl.setSpec((Format.Tspl) newBuilder5.instance, tsplSpec);
                    String tsplVariant = ChatHelper.nullToEmpty(tsplFormat.variant());
                    newBuilder5.copyOnWrite();
                    Format.Tspl.setVariant((Format.Tspl) newBuilder5.instance, tsplVariant);
                    newBuilder5.copyOnWrite();
                    Format.Tspl.setDpi((Format.Tspl) newBuilder5.instance, tsplFormat.dpi());
                    GeneratedMessageLite.Builder newBuilder8 = Format.Tspl.Label.newBuilder();
                    newBuilder8.copyOnWrite();
                    Format.Tspl.Label.setWidth((Format.Tspl.Label) newBuilder8.instance, tsplFormat.label().width());
                    newBuilder8.copyOnWrite();
                    Format.Tspl.Label.setHeight((Format.Tspl.Label) newBuilder8.instance, tsplFormat.label().height());
                    Format.Tspl.Label label = (Format.Tspl.Label) newBuilder8.build();
                    newBuilder5.copyOnWrite();
                    Format.Tspl.setLabel((Format.Tspl) newBuilder5.instance, label);
                    tspl = (Format.Tspl) newBuilder5.build();
                    newBuilder.copyOnWrite();
                    Format.setTspl((Format) newBuilder.instance, tspl);
                } else if (formatSpec instanceof ImageFormat) {
                    ImageFormat imageFormat = (ImageFormat) formatSpec;
                    GeneratedMessageLite.Builder newBuilder9 = Format.Image.newBuilder();
                    newBuilder9.copyOnWrite();
                    Format.Image.setWidth((Format.Image) newBuilder9.instance, imageFormat.width());
                    image = (Format.Image) newBuilder9.build();
                    newBuilder.copyOnWrite();
                    Format.setImage((Format) newBuilder.instance, image);
                }
                // Built even when no subtype matched, so this branch never returns null.
                return (Format) newBuilder.build();
            case 2:
                return ImmutableSet.copyOf((Set) obj);
            case 3:
                EscPosFormat.CodepageSpec codepageSpec = (EscPosFormat.CodepageSpec) obj;
                GeneratedMessageLite.Builder newBuilder10 = Format.EscPos.Codepage.newBuilder();
                newBuilder10.copyOnWrite();
                Format.EscPos.Codepage.setPage(codepageSpec.page(), (Format.EscPos.Codepage) newBuilder10.instance);
                newBuilder10.copyOnWrite();
                Format.EscPos.Codepage.setCharset((Format.EscPos.Codepage) newBuilder10.instance, codepageSpec.charset());
                codepage = (Format.EscPos.Codepage) newBuilder10.build();
                return codepage;
            case 4:
                EscPosFormat.KanjiSpec kanjiSpec = (EscPosFormat.KanjiSpec) obj;
                GeneratedMessageLite.Builder newBuilder11 = Format.EscPos.Kanji.newBuilder();
                newBuilder11.copyOnWrite();
                Format.EscPos.Kanji.setCharset((Format.EscPos.Kanji) newBuilder11.instance, kanjiSpec.charset());
                // A null code is sent as 0; unboxing the null straight into kanjiCode would throw
                // NullPointerException.
                int kanjiCode = (Integer) Optional.ofNullable(kanjiSpec.code()).orElse(0);
                newBuilder11.copyOnWrite();
                Format.EscPos.Kanji.setCode(kanjiCode, (Format.EscPos.Kanji) newBuilder11.instance);
                kanji = (Format.EscPos.Kanji) newBuilder11.build();
                return kanji;
            case 5:
                return ModelSpec.parse((String) obj);
            case 6:
                return FormatMapper.fromSpec((ModelSpec) obj);
            case 7:
                return ((PrinterModel) obj).supportedFormats();
            case 8:
                return (String) ((Pair) obj).first;
            case 9:
                return (AvailabilityConstraint.Entry) ((Pair) obj).second;
            case 10:
                Uri uri = (Uri) obj;
                int i = FileChooserChromeClient.MODE_SINGLE;
                return new Uri[]{uri};
            case 11:
                List<Uri> list = (List) obj;
                int i2 = FileChooserChromeClient.MODE_SINGLE;
                // An empty list gives an empty array; the zero-length argument only fixes the
                // element type.
                return (Uri[]) list.toArray(new Uri[0]);
            case 12:
                // Cases 12 to 17 do the same cast, so a DrawerItem that is not a DrawerItemRow
                // throws ClassCastException.
                return (DrawerItemRow) ((DrawerItem) obj);
            case 13:
                return (DrawerItemRow) ((DrawerItem) obj);
            case 14:
                return (DrawerItemRow) ((DrawerItem) obj);
            case 15:
                return (DrawerItemRow) ((DrawerItem) obj);
            case 16:
                return (DrawerItemRow) ((DrawerItem) obj);
            case 17:
                return (DrawerItemRow) ((DrawerItem) obj);
            case 18:
                OrderDetails2 orderDetails = (OrderDetails2) obj;
                DateTimeFormatter dateTimeFormatter = OrderModel2.DATE_TIME_FORMATTER;
                return OrderModel2.Factory.create(orderDetails);
            case 19:
                return ((ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData.ClaimSuccessEventCoupon.ClaimedCoupon) obj).vases;
            case 20:
                // Cases 20 and 25 both turn a list into a stream; a null list throws
                // NullPointerException.
                return ((List) obj).stream();
            case 21:
                return ((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge) obj).node;
            case 22:
                return Facility.fromResponse((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode) obj);
            case 23:
                return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge) obj).node;
            case 24:
                return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode) obj).resources;
            case 25:
                return ((List) obj).stream();
            case 26:
                return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource) obj).resourceId;
            case 27:
                return ((StoreBundle) obj).getStations();
            case 28:
                Station station = (Station) obj;
                int mode = StationConfig.MODE;
                return station.getStoreIds();
            default:
                // Reached by every kind outside 0 to 28, negative values included.
                return ((OrderFulfillmentInfo) obj).getIdentifier().getValue();
        }
    }
}
