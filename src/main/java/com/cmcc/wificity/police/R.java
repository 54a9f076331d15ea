package com.cmcc.wificity.police;

public final class R
{
}
