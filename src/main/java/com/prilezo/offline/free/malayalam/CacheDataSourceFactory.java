/*
 * Supplies ExoPlayer data sources that read media through an on-disk cache in the media folder
 * under the app's cache directory. The constructor builds the upstream DefaultDataSourceFactory
 * once, with a user agent built from the app name. Each createDataSource call wraps a fresh
 * upstream source around the one SimpleCache the factory keeps.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class CacheDataSourceFactory implements DataSource.Factory {

    private final long maxFileSize;
    private final long maxCacheSize;
    private final Context context;
    private final DefaultDataSourceFactory defaultDatasourceFactory;
    private SimpleCache simpleCache;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        super();
        this.context = context;
        this.maxCacheSize = maxCacheSize;
        this.maxFileSize = maxFileSize;
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        // A new evictor is built on every call, but only the one passed on the first call reaches
        // the cache. That evictor caps the cache at maxCacheSize bytes, dropping the least
        // recently used content first.
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
        if (simpleCache == null)
            simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
        // Cached data is read through FileDataSource and written through CacheDataSink in files of
        // at most maxFileSize bytes. FLAG_BLOCK_ON_CACHE waits while another source is writing the
        // same range, and FLAG_IGNORE_CACHE_ON_ERROR switches to upstream after a cache read
        // error.
        return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
