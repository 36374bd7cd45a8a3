#!/usr/bin/perl
# fix-aar-res.pl <framework-res.apk> <dir>...: patch aapt2/SDK30+ res in place for aapt v1 + API 29,
# keeping every resource name (library code reads <lib>.R at run time)
use strict; use warnings; use File::Find;
my $fw = shift;
my (%attr, %pub);   # public API-29 framework attrs / resources
open my $dump, '-|', 'aapt', 'dump', 'resources', $fw or die "aapt dump: $!";
while (<$dump>) {
  next unless /spec resource 0x01\w+ android:(\w+)\/(\w+): flags=0x40000000/;
  $pub{"$1/$2"} = 1; $attr{$2} = 1 if $1 eq 'attr';
}
close $dump; die "no public framework resources read from $fw\n" unless %attr;
my %fallback = (color => '@android:color/black');
for my $res (@ARGV) {
  next unless -d $res;
  my (@files, %macro);
  find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
  for my $f (grep { m{/values[^/]*/} } @files) {     # collect <macro>s, expand below
    open my $fh, '<', $f or die; local $/; my $t = <$fh>; close $fh;
    $macro{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g;
  }
  for (1..5) { s{\@macro/([\w.]+)}{$macro{$1} // $&}ge for values %macro; }
  for my $f (@files) {
    open my $fh, '<', $f or die; local $/; my $t = <$fh>; close $fh; my $o = $t;
    $t =~ s{\@macro/([\w.]+)}{$macro{$1} // $&}ge;
    # @android:color/system_neutral1_600 etc. (API 31)
    $t =~ s{\@android:(\w+)/(\w+)}{$pub{"$1/$2"} ? $& : ($fallback{$1} // $&)}ge;
    if ($f =~ m{/values[^/]*/}) {
      $t =~ s{<macro name="[^"]*">[^<]*</macro>}{}g;
      $t =~ s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
      $t =~ s{<dimen name="([^"]*)">([^<]*%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      $t =~ s{<attr format="[^"]*" name="android:}{<attr name="android:}g;
      $t =~ s{<attr name="(android:[^"]*)" format="[^"]*"}{<attr name="$1"}g;
      # newer framework attrs (android:lStar): styleable entry -> private attr android_X (keeps
      # R.styleable.Foo_android_lStar for library code), style item -> dropped
      $t =~ s{<attr name="android:(\w+)"\s*/>}{$attr{$1} ? $& : qq(<attr name="android_$1" format="string"/>)}ge;
      $t =~ s{<item name="android:(\w+)"[^>]*>[^<]*</item>}{$attr{$1} ? $& : ''}ge;
    } else {
      $t =~ s{\s+android:(\w+)="[^"]*"}{$attr{$1} ? $& : ''}ge;
      $t =~ s{"\@id/}{"\@+id/}g if $f =~ m{/layout[^/]*/};   # forward @id
    }
    if ($t ne $o) { open my $wh, '>', $f or die; print $wh $t; close $wh; }
  }
}
