/*
 * Final class with a public empty constructor and no members.
 */
package cn.dradaria.security.userfeedback;

public final class FeedbackConstants
{
    
    public FeedbackConstants()
    {
        
    }
    
}
