import AldaRa.PeripheralStuffWriter;
import AldaRa.UniquePeriPrioW;
import AldaRa.stuffWriter;

/**
 * A short use of the library's public calls. After the build, run it with
 * java -cp target/classes example/Example.java
 */
public class Example
{
   public static void main(String[] args)
   {
      // Credentials are appended to the file touchmeanddie in the working folder
      stuffWriter store = new stuffWriter();
      store.storeCredentials("ann", "pw1");
      store.storeCredentials("bob", "pw2");
      System.out.println("ann with pw1: " + store.hasCredentials("ann", "pw1"));
      System.out.println("ann with pw2: " + store.hasCredentials("ann", "pw2"));
      System.out.println("bob is a user: " + store.hasName("bob"));

      // The smallest value comes first; the queue is saved to the file PeripheralSuffWriter
      PeripheralStuffWriter queue = new PeripheralStuffWriter();
      queue.storeValues(30, "printer");
      queue.storeValues(10, "keyboard");
      queue.storeValues(20, "mouse");
      queue.writeUpFile();
      PeripheralStuffWriter loaded = new PeripheralStuffWriter();
      loaded.readOutFile();
      System.out.println("loaded: " + loaded.top() + ", " + loaded.top() + ", " + loaded.top());

      // One entry per peripheral: the smaller value is kept
      UniquePeriPrioW unique = new UniquePeriPrioW("unique");
      unique.storeValues(30, "printer");
      unique.storeValues(20, "mouse");
      unique.storeValues(5, "printer");
      System.out.println("unique: " + unique.top() + ", " + unique.top());
   }
}
