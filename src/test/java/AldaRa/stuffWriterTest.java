/*
 * Checks that stuffWriter writes one tab-started line per stored user without the password as
 * given. It must refuse names with a tab or newline and passwords with a newline, and match only a
 * stored name and password pair. The shared file is deleted around each test.
 */
package AldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class stuffWriterTest
{
   // stuffWriter always writes this file in the working folder
   private final Path file = Path.of("touchmeanddie");
   private final stuffWriter store = new stuffWriter();

   @Before
   @After
   public void deleteStore() throws Exception
   {
      Files.deleteIfExists(file);
   }

   @Test
   public void storesOneLinePerUserAndRefusesSeparators() throws Exception
   {
      // Only this call should be stored; a tab in the password is allowed, while the next three
      // put a tab or newline in the name or a newline in the password.
      store.storeCredentials("ann", "pa\tss");
      store.storeCredentials("b\tob", "pw");
      store.storeCredentials("b\nob", "pw");
      store.storeCredentials("carl", "p\nw");
      // one line for ann, which holds no plain password
      String text = Files.readString(file);
      assertTrue(text.startsWith("ann\t") && text.endsWith("\n"));
      assertEquals(1, text.lines().count());
      assertFalse(text.contains("pa\tss"));
      assertTrue(store.hasCredentials("ann", "pa\tss"));
   }

   @Test
   public void acceptsOnlyAStoredPair()
   {
      assertFalse(store.hasCredentials("ann", "pw"));
      store.storeCredentials("ann", "pw");
      store.storeCredentials("bob", "secret");
      assertTrue(store.hasCredentials("ann", "pw"));
      assertTrue(store.hasCredentials("bob", "secret"));
      assertFalse(store.hasCredentials("ann", "wrong"));
      assertFalse(store.hasCredentials("ann", "secret"));
      assertFalse(store.hasCredentials("dave", "pw"));
   }

   @Test
   public void findsOnlyStoredNames()
   {
      store.storeCredentials("ann", "pw");
      assertTrue(store.hasName("ann"));
      // A prefix of a stored name and a stored password both fail, so hasName matches whole names
      // only.
      assertFalse(store.hasName("an"));
      assertFalse(store.hasName("pw"));
   }
}
