/*
 * Checks that UnsignedByte keeps only the low eight bits of the int it is given and reports that
 * value through intValue, longValue, floatValue and doubleValue, while byteValue gives the signed
 * byte with the same bits. It also checks that ordering, equality and hashing use the masked
 * value, and that the value prints as decimal or upper-case hex.
 */
package WelvaLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class UnsignedByteTest {

    @Test
    public void holdsIntMaskedAndHandsItOnAsNumbers() {
        UnsignedByte Value = new UnsignedByte(200);
        assertEquals(200, Value.intValue());
        assertEquals(200L, Value.longValue());
        assertEquals(200f, Value.floatValue());
        assertEquals(200.0, Value.doubleValue());
        // 200 is 0xC8, whose bits read as a signed byte give 200 minus 256, that is -56.
        assertEquals((byte) -56, Value.byteValue());
        assertEquals(127, new UnsignedByte(127).byteValue());
        // -1 masks to 255 and 256 masks to 0, as only the low eight bits survive.
        assertEquals(255, new UnsignedByte(-1).intValue());
        assertEquals(0, new UnsignedByte(256).intValue());
    }

    @Test
    public void comparesOrdersAndHashes() {
        UnsignedByte Small = new UnsignedByte(5);
        UnsignedByte Large = new UnsignedByte(200);
        assertEquals(-1, Small.compareTo(Large));
        assertEquals(1, Large.compareTo(Small));
        assertEquals(0, Large.compareTo(new UnsignedByte(200)));
        assertEquals(new UnsignedByte(-1), new UnsignedByte(255));
        assertEquals(new UnsignedByte(255).hashCode(), new UnsignedByte(-1).hashCode());
        // equals is false for Integer and Double objects, even for 511 and -1, whose low eight
        // bits match 255.
        assertFalse(new UnsignedByte(255).equals(Integer.valueOf(511)));
        assertFalse(new UnsignedByte(255).equals(Integer.valueOf(-1)));
        assertFalse(new UnsignedByte(255).equals(Double.valueOf(255.5)));
        assertFalse(Large.equals(Small));
        assertFalse(Large.equals("200"));
    }

    @Test
    public void printsDecimalAndUpperCaseHex() {
        assertEquals("200", new UnsignedByte(200).toString());
        assertEquals("C8", new UnsignedByte(200).toHexString());
        assertEquals("A", new UnsignedByte(10).toHexString());
        // Padding brings 10 to two digits, 0A, where toHexString gives just A.
        assertEquals("0A", new UnsignedByte(10).toPaddedHexString());
    }
}
