/*
 * Immutable Wire proto3 message with twelve fields: platform, bundle id, source, name, manual
 * name, developer, store URL, icon flag and version, store status, store country and fetch time,
 * plus unknown fields. The constructor checks the required fields for null through requireFields
 * before it hands the unknown fields and the shared DESCRIPTOR to ProtoMessage. equals, hashCode
 * and toString each cover all twelve fields and the unknown fields. hashCode caches its result in
 * the inherited hashCode field. The static block builds the adapter once, when the class loads.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okio.ByteString;

import java.time.Instant;
import java.util.ArrayList;

public final class CatalogBundle extends ProtoMessage {
    /**
     * Shared adapter built in the static block as length-delimited proto3 and passed to every
     * instance's superclass constructor, so it must exist before the first bundle is created.
     */
    public static final PlatformInfoAdapter DESCRIPTOR;
    public final PlatformType platform;
    public final String bundleId;
    public final SourceType source;
    public final String name;
    public final String manualName;
    public final String developer;
    public final String storeUrl;
    public final boolean hasIcon;
    public final String iconVersion;
    public final StoreStatus storeStatus;
    public final String storeCountry;
    public final Instant fetchedAt;

    /**
     * Only platform, bundleId, source, name, storeStatus and unknownFields must be non-null.
     * manualName, developer, storeUrl, iconVersion, storeCountry and fetchedAt may be null, and
     * hashCode and toString handle null for each of them.
     */
    public CatalogBundle(PlatformType platform, String bundleId, SourceType source, String name, String manualName, String developer, String storeUrl, boolean hasIcon, String iconVersion, StoreStatus storeStatus, String storeCountry, Instant fetchedAt, ByteString unknownFields) {
        super(DESCRIPTOR, requireFields(platform, bundleId, source, name, storeStatus, unknownFields));
        this.platform = platform;
        this.bundleId = bundleId;
        this.source = source;
        this.name = name;
        this.manualName = manualName;
        this.developer = developer;
        this.storeUrl = storeUrl;
        this.hasIcon = hasIcon;
        this.iconVersion = iconVersion;
        this.storeStatus = storeStatus;
        this.storeCountry = storeCountry;
        this.fetchedAt = fetchedAt;
    }

    /**
     * Each getClass() call throws NullPointerException on a null argument, so a missing required
     * field fails before the superclass constructor runs. The method returns unknownFields
     * unchanged so it can sit inline in the super call.
     */
    private static ByteString requireFields(PlatformType platform, String bundleId, SourceType source, String name, StoreStatus storeStatus, ByteString unknownFields) {
        platform.getClass();
        bundleId.getClass();
        source.getClass();
        name.getClass();
        storeStatus.getClass();
        unknownFields.getClass();
        return unknownFields;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CatalogBundle)) {
            return false;
        }
        CatalogBundle bundle = (CatalogBundle) obj;
        // Unknown fields are compared first, so two bundles with the same declared fields but
        // different unknown bytes are not equal.
        if (!Intrinsics.areEqual(unknownFields(), bundle.unknownFields())) {
            return false;
        }
        // platform, source and storeStatus are compared by reference. Strings and fetchedAt go
        // through Intrinsics.areEqual, which also covers the nullable ones.
        if (!(this.platform == bundle.platform) || !Intrinsics.areEqual(this.bundleId, bundle.bundleId)) {
            return false;
        }
        if (!(this.source == bundle.source) || !Intrinsics.areEqual(this.name, bundle.name) || !Intrinsics.areEqual(this.manualName, bundle.manualName) || !Intrinsics.areEqual(this.developer, bundle.developer) || !Intrinsics.areEqual(this.storeUrl, bundle.storeUrl) || this.hasIcon != bundle.hasIcon || !Intrinsics.areEqual(this.iconVersion, bundle.iconVersion) || this.storeStatus != bundle.storeStatus || !Intrinsics.areEqual(this.storeCountry, bundle.storeCountry) || !Intrinsics.areEqual(this.fetchedAt, bundle.fetchedAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a bundle whose real hash is 0 recomputes it
        // on every call. Caching is sound because every field is final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is a chain in which each step adds a field's hash and multiplies by 37. It
        // starts from the unknown fields, then platform, then bundleId, so reordering the steps
        // changes every result.
        int result = jz0.d(this.bundleId, ((unknownFields().hashCode() * 37) + this.platform.hashCode()) * 37, 37);
        result = jz0.d(this.name, (result + this.source.hashCode()) * 37, 37);
        String manualName = this.manualName;
        // A null optional field adds 0 before the multiply, so a null field and a field whose hash
        // is 0 contribute the same amount.
        result = (result + (manualName != null ? manualName.hashCode() : 0)) * 37;
        String developer = this.developer;
        result = (result + (developer != null ? developer.hashCode() : 0)) * 37;
        String storeUrl = this.storeUrl;
        result = jz0.b((result + (storeUrl != null ? storeUrl.hashCode() : 0)) * 37, 37, this.hasIcon);
        String iconVersion = this.iconVersion;
        result = (result + (iconVersion != null ? iconVersion.hashCode() : 0)) * 37;
        result = (this.storeStatus.hashCode() + result) * 37;
        String storeCountry = this.storeCountry;
        result = (result + (storeCountry != null ? storeCountry.hashCode() : 0)) * 37;
        Instant instant = this.fetchedAt;
        // fetchedAt is the last term, so it is added without a trailing multiply by 37.
        result += instant != null ? instant.hashCode() : 0;
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        // Entries are gathered in declaration order. Required fields and has_icon always get an
        // entry, and each nullable field is skipped when it is null.
        ArrayList arrayList = new ArrayList();
        arrayList.add("platform=" + this.platform);
        oc0.y(this.bundleId, "bundle_id=", arrayList);
        arrayList.add("source=" + this.source);
        oc0.y(this.name, "name=", arrayList);
        String str = this.manualName;
        if (str != null) {
            oc0.y(str, "manual_name=", arrayList);
        }
        String str2 = this.developer;
        if (str2 != null) {
            oc0.y(str2, "developer=", arrayList);
        }
        String str3 = this.storeUrl;
        if (str3 != null) {
            oc0.y(str3, "store_url=", arrayList);
        }
        arrayList.add("has_icon=" + this.hasIcon);
        String str4 = this.iconVersion;
        if (str4 != null) {
            oc0.y(str4, "icon_version=", arrayList);
        }
        arrayList.add("store_status=" + this.storeStatus);
        String str5 = this.storeCountry;
        if (str5 != null) {
            oc0.y(str5, "store_country=", arrayList);
        }
        Instant instant = this.fetchedAt;
        if (instant != null) {
            arrayList.add("fetched_at=" + instant);
        }
        return b50.y0(arrayList, ", ", "Bundle{", "}", null, 56);
    }

    static {
        // Runs once at class load and gives DESCRIPTOR the Kotlin class of this message.
        KClass fieldBinding = Reflection.getOrCreateKotlinClass(CatalogBundle.class);
        DESCRIPTOR = new PlatformInfoAdapter(FieldEncoding.LENGTH_DELIMITED, fieldBinding, Syntax.PROTO_3, null);
    }
}
