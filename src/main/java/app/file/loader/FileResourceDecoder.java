package app.file.loader;

import engine.ImageCardMapper;

import java.io.File;
import java.io.IOException;

import load.DecodeOptions;
import load.EcdStorePerformance;

import resource.CourierArrivalInfo;

/**
 * A {@link EcdStorePerformance} that decodes {@code File} resources.
 */
public final class FileResourceDecoder implements EcdStorePerformance{
    /**
     * Never returns false, and options are not consulted.
     */
    @Override
    public boolean handles(final Object source, final DecodeOptions options) throws IOException{
        // Any file is accepted; the cast rejects sources of another type.
        final File file = (File)source;
        return true;
    }

    /**
     * The source must be a File. The width, height and options are not used, and the whole file is
     * handed to CourierArrivalInfo.
     */
    @Override
    public ImageCardMapper decode(final Object source, final int width, final int height, final DecodeOptions options)
            throws IOException {
        final File file = (File)source;
        return new CourierArrivalInfo(file);
    }
}
