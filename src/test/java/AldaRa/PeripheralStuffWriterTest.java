/*
 * Checks that PeripheralStuffWriter hands out peripheral names from smallest to largest value,
 * that saving and then loading through its file keeps that order, and that loading a missing file
 * prints a message to standard error and leaves the queue as it was. Every test starts and ends
 * with the shared default file deleted, so one test's save is never loaded by another.
 */
package AldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PeripheralStuffWriterTest
{
   // The constructor without a name always uses this file in the working folder
   private final Path defaultFile = Path.of("PeripheralSuffWriter");

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Before
   @After
   public void deleteDefaultFile() throws Exception
   {
      Files.deleteIfExists(defaultFile);
   }

   @Test
   public void smallestValueComesFirst()
   {
      PeripheralStuffWriter queue = new PeripheralStuffWriter();
      queue.storeValues(30, "printer");
      queue.storeValues(10, "keyboard");
      queue.storeValues(20, "mouse");
      // Calling peek twice returns the same name, so peek leaves the head in place while top
      // removes it.
      assertEquals("keyboard", queue.peek());
      assertEquals("keyboard", queue.peek());
      assertEquals("keyboard", queue.top());
      assertEquals("mouse", queue.top());
      assertEquals("printer", queue.top());
   }

   @Test
   public void savesToItsFileAndLoadsInTheSameOrder()
   {
      PeripheralStuffWriter queue = new PeripheralStuffWriter();
      // The space in this name checks that a name comes back whole after saving and loading.
      queue.storeValues(30, "USB printer");
      queue.storeValues(10, "keyboard");
      queue.storeValues(20, "mouse");
      queue.writeUpFile();
      assertTrue(Files.exists(defaultFile));

      PeripheralStuffWriter loaded = new PeripheralStuffWriter();
      loaded.readOutFile();
      assertEquals("keyboard", loaded.top());
      assertEquals("mouse", loaded.top());
      assertEquals("USB printer", loaded.top());
      assertTrue(loaded.queue.isEmpty());
   }

   @Test
   public void loadingAMissingFileReportsAndKeepsTheQueue()
   {
      // A path under the per-test temporary folder that was never created, so the read is sure to
      // fail.
      PeripheralStuffWriter queue = new PeripheralStuffWriter(folder.getRoot().getPath() + "/missing");
      queue.storeValues(1, "mouse");
      PrintStream err = System.err;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      // Standard error goes into a buffer so the message can be checked, and the finally restores
      // it even if readOutFile throws.
      System.setErr(new PrintStream(captured, true));
      try
      {
         queue.readOutFile();
      } finally
      {
         System.setErr(err);
      }
      assertTrue(captured.toString().contains("Reading Failed"));
      assertEquals("mouse", queue.top());
      // The queue is empty after one top, so the failed read added nothing.
      assertTrue(queue.queue.isEmpty());
   }
}
