package cn.dradaria.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import cn.dradaria.security.privacy.database.PrivacyDatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SecurityAppTest {

    // The start looks for the legacy file by this path, relative to the working folder.
    private final File legacy = new File("data/data/cn.dradaria.security/databases/privacyInfo_db");

    @After
    public void tearDown() throws Exception {
        File dir = new File("data");
        for (File f = legacy; f != null && !f.equals(dir.getParentFile()); f = f.getParentFile()) {
            f.delete();
        }
        new File(PrivacyDatabaseHelper.databaseName).delete();
    }

    @Test
    public void startMovesTheLegacyPrivacyDatabase() throws Exception {
        byte[] content = "legacy privacy rows".getBytes("UTF-8");
        legacy.getParentFile().mkdirs();
        Files.write(legacy.toPath(), content);
        new File(PrivacyDatabaseHelper.databaseName).delete();

        RuntimeEnvironment.getApplication().onCreate();

        assertFalse(legacy.exists());
        assertArrayEquals(content, Files.readAllBytes(new File(PrivacyDatabaseHelper.databaseName).toPath()));
    }
}
