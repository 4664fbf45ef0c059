/*
 * Tests small helpers one at a time: CachingProvider's memoising, ByteArrayPool's size limit and
 * best-fit lookup, ZipEocdFinder on real zip files written to a temporary folder, and
 * ChunkHeader's byte order. It also covers DelegatingCache's two paths and both constructor forms
 * of RequestDispatchQueue. Each test builds its own objects and shares only the temporary folder
 * rule.
 */
package ads.component;

import android.content.Context;
import android.util.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.dispatch.AppContext;
import k6.FetchResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The ad SDK part's small classes. */
@RunWith(RobolectricTestRunner.class)
public class SmallClassesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cachingProviderAsksOnceKeepsNullAndRetriesAfterAThrow() {
        // A one-element array lets the lambdas count calls, since captured locals must be
        // effectively final.
        int[] calls = {0};
        CachingProvider nulls = new CachingProvider(() -> {
            calls[0]++;
            return null;
        });
        assertNull(nulls.get());
        assertNull(nulls.get());
        // A null result is cached too: two gets ran the supplier only once.
        assertEquals(1, calls[0]);

        CachingProvider flaky = new CachingProvider(() -> {
            // calls is already 1 from the first provider, so the first try throws. The failure is
            // not cached, so the second try returns "value" and the third comes from the cache,
            // leaving calls at 3.
            if (calls[0]++ == 1) throw new IllegalStateException("first try");
            return "value";
        });
        assertThrows(IllegalStateException.class, flaky::get);
        assertEquals("value", flaky.get());
        assertEquals("value", flaky.get());
        assertEquals(3, calls[0]);

        // wrapProvider returns a CachingProvider or a scoped provider unchanged and wraps any
        // other provider.
        assertSame(nulls, CachingProvider.wrapProvider(nulls));
        ValueProvider scoped = ScopedProviders.scoped(() -> "x");
        assertSame(scoped, CachingProvider.wrapProvider(scoped));
        Provider plain = () -> "y";
        assertTrue(CachingProvider.wrapProvider(plain) instanceof CachingProvider);
    }

    @Test
    public void byteArrayPoolKeepsAtMost4096BytesAndHandsOutTheSmallestFit() {
        ByteArrayPool pool = new ByteArrayPool();
        byte[] big = new byte[3000], small = new byte[100], middle = new byte[1000];
        pool.addBuffer(big);
        pool.addBuffer(small);
        pool.addBuffer(middle);
        // 3000 + 100 + 1000 = 4100 goes over 4096, so the oldest buffer, 3000 bytes, is dropped
        // and 1100 remain.
        assertEquals("the oldest went", 1100, pool.totalBytes);
        pool.addBuffer(new byte[4097]);
        assertEquals("too large to keep", 1100, pool.totalBytes);
        // The 1000-byte buffer is the only kept one of at least 500 bytes; taking it leaves a
        // total of 100.
        assertSame(middle, pool.takeBuffer(500));
        assertEquals(100, pool.totalBytes);
        // No kept buffer reaches 200 bytes, so a new array of exactly 200 is made and the total
        // stays 100.
        byte[] fresh = pool.takeBuffer(200);
        assertEquals(200, fresh.length);
        // A request smaller than a kept buffer gets that whole buffer, here 100 bytes for a
        // request of 50.
        assertSame(small, pool.takeBuffer(50));
        assertEquals(0, pool.totalBytes);
    }

    File zip(String comment) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write("hello".getBytes());
            out.closeEntry();
            // The comment is written after the end record, so a longer comment moves the record
            // further from the file's end.
            if (comment != null) out.setComment(comment);
        }
        return file;
    }

    @Test
    public void zipEocdFinderFindsTheRecordWithItsOffset() throws Exception {
        for (String comment : new String[]{null, "a comment"}) {
            File file = zip(comment);
            int commentLength = comment == null ? 0 : comment.length();
            Pair found = ZipEocdFinder.findEndOfCentralDirectory(new RandomAccessFile(file, "r"), 65535);
            // The record is 22 bytes followed by the comment, so with "a comment" (9 characters)
            // it starts 31 bytes before the end of the file.
            assertEquals(file.length() - 22 - commentLength, found.second);
            ByteBuffer record = (ByteBuffer) found.first;
            assertEquals(0x06054b50, record.getInt(0));
            // Offset 20 of the record is the comment-length field, which must match the comment
            // that was written.
            assertEquals(commentLength, record.getShort(20));
        }
        File tiny = folder.newFile();
        new FileOutputStream(tiny).write(new byte[21]);
        // 21 bytes cannot hold the 22-byte record, and 100 zero bytes have room but no record
        // signature, so both give null.
        assertNull(ZipEocdFinder.findEndOfCentralDirectory(new RandomAccessFile(tiny, "r"), 65535));
        File plain = folder.newFile();
        new FileOutputStream(plain).write(new byte[100]);
        assertNull(ZipEocdFinder.findEndOfCentralDirectory(new RandomAccessFile(plain, "r"), 65535));
    }

    @Test
    public void chunkHeaderReadsSizeThenTimestamp() {
        // Four size bytes come first, then four timestamp bytes, both big-endian: 0, 0, 1, 0 is
        // 256, and 0x80, 0, 0, 2 read as unsigned is 0x80000002, which a signed int would make
        // negative.
        byte[] bytes = {0, 0, 1, 0, (byte) 0x80, 0, 0, 2};
        ChunkHeader header = ChunkHeader.parse(new BufferedByteInput(new ByteArrayInputStream(bytes)), new ParsableBytes(8));
        assertEquals(256, header.size);
        assertEquals(0x80000002L, header.timestamp);
    }

    @Test
    public void delegatingCacheAnswersFromTheSourceOrHandsOn() {
        RequestSource source = new RequestSource();
        List<Object> converted = new ArrayList<>();
        CachedValue value = () -> new ResultConverter() {
            @Override
            public Object convert(Object key) {
                converted.add(key);
                return "converted";
            }

            @Override
            public FetchResult toResult(Object result) {
                return new FetchResult(result);
            }
        };
        DelegatingCache cache = new DelegatingCache(new ProxyCache());
        // With a source present, Keys.of(source) goes through the converter, and the given value
        // is remembered as the cached value.
        assertEquals("converted", cache.fetchWithValue(new RequestSpec(source), null, value).value);
        assertEquals(Arrays.asList(Keys.of(source)), converted);
        assertSame(value, cache.getCachedValue());

        RequestSpec sourceless = new RequestSpec(null);
        // Without a source, the request and the value are passed on to ProxyCache, and its result
        // lists them in that order.
        assertEquals(Arrays.asList(sourceless, value), cache.fetchWithValue(sourceless, null, value).value);
        // fetch follows the same two paths as fetchWithValue.
        assertEquals("converted", cache.fetch(new RequestSpec(source), null, value).value);
        assertEquals(Arrays.asList(sourceless, value), cache.fetch(sourceless, null, value).value);
    }

    @Test
    public void requestDispatchQueueNumbersQueuesAndRestartsItsWorkers() throws Exception {
        RequestDispatchQueue queue = new RequestDispatchQueue((ResponseStore) null, (NetworkCache) null);
        int[] told = {0};
        ((List<RequestListener>) queue.finishedListeners).add(() -> told[0]++);
        QueuedRequest first = queue.add(new QueuedRequest());
        QueuedRequest second = queue.add(new QueuedRequest());
        // Sequence numbers start at 1 and rise by one with each add, and each add also notifies
        // the finished listeners once.
        assertEquals(1, first.sequenceNumber);
        assertEquals(2, second.sequenceNumber);
        assertSame(queue, first.queue);
        assertEquals(Arrays.asList("add-to-queue"), second.markers.subList(0, 1));
        assertEquals(2, told[0]);

        // restart starts the cache worker and the network workers. The clone keeps this first set
        // for the checks after the second restart replaces them.
        queue.restart();
        CacheWorker cacheWorker = (CacheWorker) queue.cacheDispatcher;
        NetworkWorker[] workers = ((NetworkWorker[]) queue.dispatchers).clone();
        for (NetworkWorker worker : workers) assertTrue(worker.isAlive());
        // workers[3] needs at least four network workers, and each of them reads the shared
        // network queue.
        assertSame(queue.networkQueue, workers[3].queue);
        queue.restart();
        // The second restart tells the old workers to quit; join waits up to 5 seconds for each
        // old thread to end.
        cacheWorker.join(5000);
        assertTrue(cacheWorker.quit);
        assertTrue(workers[0].quit);
        assertNotSame(cacheWorker, queue.cacheDispatcher);
        for (NetworkWorker worker : workers) worker.join(5000);
    }

    @Test
    public void requestDispatchQueuesSecondFormWiresItsProviders() {
        Context context = RuntimeEnvironment.getApplication();
        ParentComponent parent = new ParentComponent();
        parent.preferencesProvider = new InstanceProvider("preferences");
        parent.schedulerProvider = new InstanceProvider("scheduler");
        parent.permissionsProvider = new InstanceProvider("permissions");
        AppContext appContext = new AppContext();
        RequestDispatchQueue queue = new RequestDispatchQueue(parent, context, "id", appContext);
        // In this constructor form the queue serves as its own cache.
        assertSame(queue, queue.cache);
        assertSame(context, ((Provider) queue.network).get());
        Built built = (Built) ((Provider) queue.delivery).get();
        // delivery builds its object once and returns it again on later calls.
        assertSame(built, ((Provider) queue.delivery).get());
        assertEquals(Arrays.asList(context, "scheduler", appContext, "permissions"), built.values.subList(0, 4));
        // The fifth value is a nested Built holding the preferences value and 0.
        assertEquals(Arrays.asList("preferences", 0), ((Built) built.values.get(4)).values);

        NullPointerException error = assertThrows(NullPointerException.class, () -> new RequestDispatchQueue(parent, null, "id", appContext));
        // A null context is refused with this message, and a null AppContext is refused as well.
        assertEquals("instance cannot be null", error.getMessage());
        assertThrows(NullPointerException.class, () -> new RequestDispatchQueue(parent, context, "id", null));
    }
}
