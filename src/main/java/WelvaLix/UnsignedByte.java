/*
 * Wraps an int masked to 0..255 so a byte reads as unsigned; every getter, comparison, hash and
 * text form works from that one field.
 */
package WelvaLix;

public class UnsignedByte extends Number implements Comparable<UnsignedByte>{

    private int UnsignedByteAsInt = 0;
    


    /**
     * Masking keeps only the low eight bits, so 300 becomes 44 and -1 becomes 255.
     */
    UnsignedByte(int x){
        UnsignedByteAsInt = x & 0xFF;

    }

    @Override
    public int intValue(){
        return UnsignedByteAsInt;
        
    }

    @Override
    public byte byteValue(){
        // The cast gives back the signed Java byte, so 200 returns -56.
        return (byte) UnsignedByteAsInt;
        
    }

    @Override
    public boolean equals(Object o){
        if(!(o instanceof UnsignedByte)){
            return false;
        }

        // Only another UnsignedByte can be equal, so equality stays symmetric and agrees with hashCode.
        return UnsignedByteAsInt == ((UnsignedByte) o).intValue();
    }
    
    @Override
    public int compareTo(UnsignedByte op){
        int OtherAsInt = op.intValue();
        
        return UnsignedByteAsInt < OtherAsInt ? -1:
               UnsignedByteAsInt == OtherAsInt ? 0 : 1;
    }
    
    /**
     * No padding here, so 10 yields "A" while toPaddedHexString yields "0A".
     */
    public String toHexString(){
        return Integer.toHexString(UnsignedByteAsInt).toUpperCase();
    }

    public String toPaddedHexString(){
        return String.format("%02X", UnsignedByteAsInt);
    }

    @Override
    public String toString(){
        return Integer.toString(UnsignedByteAsInt);
    }
    
    @Override
    public long longValue() {
        return UnsignedByteAsInt;
    }

    @Override
    public float floatValue() {
        return UnsignedByteAsInt;
    }

    @Override
    public double doubleValue() {
        return UnsignedByteAsInt;
    }
    
    /**
     * The value itself is the hash, distinct for each of the 256 values and consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return UnsignedByteAsInt;
    }
    
}
