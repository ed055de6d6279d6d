/*
 * Holds the settings of an image load as a fluent builder. Each setter stores a value, records its
 * bit in fields and returns the instance for chaining. The bits let apply merge only what another
 * instance explicitly set, and they keep drawable/id pairs mutually exclusive. With
 * isAutoCloneEnabled on, every setter first copies the object through deepClone and changes the
 * copy instead. Setters throw IllegalStateException on a locked instance, and equals and hashCode
 * cover the same set of fields.
 */
package app.image.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cache.CacheStrategy;

import drawable.ResourceDrawable;
import drawable.ResourceDrawableTransformation;

import load.BitmapFormat;
import load.Key;
import load.Option;
import load.OptionSet;
import load.Transformation;

import signature.DefaultSignature;
import signature.ObjectSignature;

import text.TextRangeFactory;

import transform.DrawableTransformation;

import util.CachedHashMap;
import util.ObjectUtil;

public abstract class RequestOptions<T extends RequestOptions<T>> implements Cloneable {
    // Bit flags recording which options were set.
    public int fields;

    /**
     * Bit 16 marks this and bit 32 marks placeholderId; apply keeps at most one of them set.
     */
    public Drawable placeholderDrawable;

    public int placeholderId;

    /**
     * Bit 2; 1.0 means no scaling. equals uses Float.compare and hashCode hashes the raw bits, so
     * the two agree even for NaN and for 0.0 against -0.0.
     */
    public float sizeMultiplier = 1.0F;

    public boolean useAnimationPool;
    /**
     * The fallback pair (bits 64 and 128) and the error pair (bits 8192 and 16384) replace each
     * other in apply the same way as the placeholder pair.
     */
    public Drawable fallbackDrawable;

    public int fallbackId;
    /**
     * Bit 4; must not be null, because equals calls its equals method directly.
     */
    public CacheStrategy diskCacheStrategy = CacheStrategy.DEFAULT;

    public com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.NORMAL;

    public boolean onlyRetrieveFromCache;

    public boolean isCacheable = true;

    /**
     * Bit 512 covers both overrideWidth and overrideHeight; -1 means no size was given.
     */
    public int overrideWidth = -1;

    public int overrideHeight = -1;

    public Key signature = DefaultSignature.INSTANCE;

    public boolean isTransformationAllowed = true;

    /**
     * No bit tracks this map, so apply always merges the other instance's option values into it.
     */
    public OptionSet options = new OptionSet();

    /**
     * Maps a resource class to the transformation used for it; bit 2048 marks the map as set.
     */
    public CachedHashMap transformations = new CachedHashMap<>();

    public Class<?> resourceClass = Object.class;

    public Resources.Theme theme;
    public int errorId;
    /**
     * When true, checkNotLocked makes every setter throw; deepClone always returns an unlocked
     * copy.
     */
    public boolean locked;
    public Drawable errorDrawable;
    /**
     * Bit 1048576; left out of equals and hashCode, so two instances that differ only here compare
     * equal.
     */
    public boolean useUnlimitedPool;
    /**
     * When true, setters change a deepClone and return it, leaving this instance as it was.
     */
    public boolean isAutoCloneEnabled;
    public boolean isTransformationRequired;
    /**
     * Stays true until addTransformation registers an explicit transformation; left out of equals
     * and hashCode.
     */
    public boolean isDefaultTransformation = true;

    // Copies every option that is flagged as set in the other instance.
    public T apply(RequestOptions<?> other) {
        if (isAutoCloneEnabled) {
            return deepClone().apply(other);
        }

        if (isSet(other.fields, 2)) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if (isSet(other.fields, 262144)) {
            useAnimationPool = other.useAnimationPool;
        }
        if (isSet(other.fields, 1048576)) {
            useUnlimitedPool = other.useUnlimitedPool;
        }
        if (isSet(other.fields, 4)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.fields, 8)) {
            priority = other.priority;
        }
        // If other set both bit 16 and bit 32, the next block runs afterwards and the id wins over
        // the drawable.
        if (isSet(other.fields, 16)) {
            placeholderDrawable = other.placeholderDrawable;
            placeholderId = 0;
            fields &= ~32;
        }
        if (isSet(other.fields, 32)) {
            placeholderId = other.placeholderId;
            placeholderDrawable = null;
            fields &= ~16;
        }
        if (isSet(other.fields, 64)) {
            fallbackDrawable = other.fallbackDrawable;
            fallbackId = 0;
            fields &= ~128;
        }
        if (isSet(other.fields, 128)) {
            fallbackId = other.fallbackId;
            fallbackDrawable = null;
            fields &= ~64;
        }
        if (isSet(other.fields, 256)) {
            isCacheable = other.isCacheable;
        }
        if (isSet(other.fields, 512)) {
            overrideHeight = other.overrideHeight;
            overrideWidth = other.overrideWidth;
        }
        if (isSet(other.fields, 1024)) {
            signature = other.signature;
        }
        if (isSet(other.fields, 4096)) {
            resourceClass = other.resourceClass;
        }
        if (isSet(other.fields, 8192)) {
            errorDrawable = other.errorDrawable;
            errorId = 0;
            fields &= ~16384;
        }
        if (isSet(other.fields, 16384)) {
            errorId = other.errorId;
            errorDrawable = null;
            fields &= ~8192;
        }
        if (isSet(other.fields, 32768)) {
            theme = other.theme;
        }
        if (isSet(other.fields, 65536)) {
            isTransformationAllowed = other.isTransformationAllowed;
        }
        if (isSet(other.fields, 131072)) {
            isTransformationRequired = other.isTransformationRequired;
        }
        if (isSet(other.fields, 2048)) {
            // putAll merges the maps: keys found only here are kept and shared keys take other's
            // value. So Bitmap→A here plus Drawable→B in other gives both entries.
            transformations.putAll(other.transformations);
            isDefaultTransformation = other.isDefaultTransformation;
        }
        if (isSet(other.fields, 524288)) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }

        // Runs after the merge, so whether the false value came from this or from other, all
        // transformations are dropped and the default marker comes back.
        if (!isTransformationAllowed) {
            transformations.clear();
            fields &= ~2048;
            isTransformationRequired = false;

            fields &= ~131072;
            isDefaultTransformation = true;
        }

        // Marks every option other had set as set here too; bits cleared above stay cleared unless
        // other itself had them.
        fields |= other.fields;
        options.values.putAllFrom(other.options.values);

        checkNotLocked();
        return (T) this;
    }

    /**
     * Tests one bit. With fields 20 (bits 4 and 16), flag 4 gives true and flag 8 gives false.
     */
    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }
    /**
     * Hashes exactly the fields that equals compares; a field added to one method must be added to
     * the other so that equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        float sizeMultiplier = this.sizeMultiplier;
        char[] chars = ObjectUtil.charTable;
        // 527 is 17 × 31, the usual seed; every later step multiplies by 31 and adds the next
        // field.
        int result = ((Float.floatToIntBits(sizeMultiplier) + 527) * 31
                + placeholderId);
        result = ObjectUtil.hash(result, placeholderDrawable);
        result = result * 31 + fallbackId;
        result = ObjectUtil.hash(result, fallbackDrawable);
        result = result * 31 + errorId;
        result = ObjectUtil.hash(result, errorDrawable);
        result = (result * 31 + (isCacheable ? 1 : 0));
        result = result * 31 + overrideHeight;
        result = result * 31 + overrideWidth;
        result = (result * 31 + (isTransformationRequired ? 1 : 0));
        result = (result * 31 + (isTransformationAllowed ? 1 : 0));
        result = (result * 31 + (useAnimationPool ? 1 : 0));
        result = (result * 31 + (onlyRetrieveFromCache ? 1 : 0));
        result = ObjectUtil.hash(result, diskCacheStrategy);
        result = ObjectUtil.hash(result, priority);
        result = ObjectUtil.hash(result, options);
        result = ObjectUtil.hash(result, transformations);
        result = ObjectUtil.hash(result, resourceClass);
        result = ObjectUtil.hash(result, signature);
        result = ObjectUtil.hash(result, theme);
        return result;
    }

    public final RequestOptions priorityLow() {
        com.bumptech.glide.Priority low = com.bumptech.glide.Priority.LOW;
        if (isAutoCloneEnabled) {
            return deepClone().priorityLow();
        }
        priority = low;
        fields |= 8;
        checkNotLocked();
        return this;
    }

    public final RequestOptions useUnlimitedSourceGeneratorsPool() {
        if (isAutoCloneEnabled) {
            return deepClone().useUnlimitedSourceGeneratorsPool();
        }
        useUnlimitedPool = true;
        fields |= (1048576);
        checkNotLocked();
        return this;
    }

    /**
     * Every setter calls this at its end, after its own assignments.
     */
    public final void checkNotLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    // Sets the given option to the ARGB_8888 format.
    public final RequestOptions preferArgb8888(Option option) {
        BitmapFormat format = BitmapFormat.PREFER_ARGB_8888;
        if (isAutoCloneEnabled) {
            return deepClone().preferArgb8888(option);
        }

        TextRangeFactory.checkNotNull(option);
        // Sets no bit in fields; the value lives in options, which apply copies over
        // unconditionally.
        options.values.put(option, format);
        checkNotLocked();
        return this;
    }
    public final RequestOptions setSignature(ObjectSignature signature) {
        if (isAutoCloneEnabled) {
            return deepClone().setSignature(signature);
        }

        this.signature = signature;
        fields |= 1024;

        checkNotLocked();
        return this;
    }
    public final RequestOptions dontCache() {
        if (isAutoCloneEnabled) {
            return deepClone().dontCache();
        }
        isCacheable = (false);
        fields |= (256);
        checkNotLocked();
        return this;
    }

    /**
     * Sets three states at once: transformations allowed (bit 65536), required (bit 131072) and
     * non-default. A second call for the same class replaces the earlier entry.
     */
    public final RequestOptions addTransformation(Class transformationClass, Transformation transformation) {
        if (isAutoCloneEnabled) {
            return deepClone().addTransformation(transformationClass, transformation);
        }

        TextRangeFactory.checkNotNull(transformation);
        transformations.put(transformationClass, transformation);
        fields |= 2048;

        isTransformationAllowed = true;
        fields |= 65536;

        isDefaultTransformation = false;
        fields |= (131072);

        isTransformationRequired = (true);

        checkNotLocked();
        return this;
    }

    public final RequestOptions transform(Transformation transformation) {
        if (isAutoCloneEnabled) {
            return deepClone().transform(transformation);
        }


        // One transformation is registered for four resource classes: Bitmap directly, Drawable
        // and BitmapDrawable through one shared DrawableTransformation wrapper, and
        // ResourceDrawable through its own wrapper.
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation);

        // These calls don't clone again, because isAutoCloneEnabled is already false here, either
        // originally or because this is the copy.
        addTransformation(Bitmap.class, transformation);
        addTransformation(Drawable.class, drawableTransformation);
        addTransformation(BitmapDrawable.class, drawableTransformation);
        addTransformation(ResourceDrawable.class, new ResourceDrawableTransformation(transformation));

        checkNotLocked();
        return this;
    }

    public final T setDiskCacheStrategy(CacheStrategy diskCacheStrategy) {
        if (isAutoCloneEnabled) {
            return deepClone().setDiskCacheStrategy(diskCacheStrategy);
        }

        TextRangeFactory.checkNotNull(diskCacheStrategy);
        this.diskCacheStrategy = diskCacheStrategy;
        fields |= 4;

        checkNotLocked();
        return (T) this;
    }

    public final T setResourceClass(Class<?> resourceClass) {
        if (isAutoCloneEnabled) {
            return deepClone().setResourceClass(resourceClass);
        }

        this.resourceClass = resourceClass;
        fields |= 4096;

        checkNotLocked();
        return (T) this;
    }

    // Copy with its own option and transformation maps, unlocked.
    public T deepClone() {
        try {
            // super.clone copies fields shallowly, so drawables, theme and signature stay shared;
            // only the two maps are rebuilt, so edits on the copy don't reach this instance.
            RequestOptions result = (RequestOptions) super.clone();

            result.options = new OptionSet();
            result.options.values.putAllFrom(options.values);
            result.transformations = new CachedHashMap<>();
            result.transformations.putAll(transformations);

            result.locked = false;

            // With auto-clone off in the copy, the setter that triggered the clone changes the
            // copy directly instead of cloning again without end.
            result.isAutoCloneEnabled = false;


            return (T) result;
        } catch (CloneNotSupportedException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return deepClone();
    }
    /**
     * Both sizes share bit 512, so apply copies them as a pair; override(100, 200) stores width
     * 100 and height 200.
     */
    public final T override(int width, int height) {
        if (isAutoCloneEnabled) {
            return deepClone().override(width, height);
        }

        overrideWidth = width;
        overrideHeight = height;
        fields |= 512;

        checkNotLocked();
        return (T) this;
    }
    /**
     * Selects a fixed fallback resource id and clears any fallback drawable together with bit 64,
     * keeping the pair exclusive.
     */
    public final RequestOptions setDefaultFallback() {
        if (isAutoCloneEnabled) {
            return deepClone().setDefaultFallback();
        }

        fallbackId = 2131230915;
        fields |= 128;

        fallbackDrawable = null;
        fields &= ~64;

        checkNotLocked();
        return this;
    }
    /**
     * Accepts any RequestOptions subclass; enum priority is compared by identity and nullable
     * objects through ObjectUtil.bothNullOrEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof RequestOptions) {
            RequestOptions<?> other = (RequestOptions<?>) o;
            return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                    && placeholderId == other.placeholderId
                    && ObjectUtil.bothNullOrEqual(placeholderDrawable, other.placeholderDrawable)
                    && fallbackId == other.fallbackId
                    && ObjectUtil.bothNullOrEqual(fallbackDrawable, other.fallbackDrawable)
                    && errorId == other.errorId
                    && ObjectUtil.bothNullOrEqual(errorDrawable, other.errorDrawable)
                    && isCacheable == other.isCacheable
                    && overrideHeight == other.overrideHeight
                    && overrideWidth == other.overrideWidth
                    && isTransformationRequired == other.isTransformationRequired
                    && isTransformationAllowed == other.isTransformationAllowed
                    && useAnimationPool == other.useAnimationPool
                    && onlyRetrieveFromCache == other.onlyRetrieveFromCache
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && ObjectUtil.bothNullOrEqual(signature, other.signature)
                    && ObjectUtil.bothNullOrEqual(theme, other.theme);
        }
        return false;
    }
}
