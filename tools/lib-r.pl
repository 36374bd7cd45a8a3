#!/usr/bin/perl
# lib-r.pl <app R.txt> <R source dir> <unpacked AAR dir>...  Writes <pkg>/R.java per AAR package with
# that library's own R.txt symbols and the app's final IDs (as AGP does); app packages are kept.
use strict; use warnings; use File::Path qw(make_path);
my ($app_rtxt, $out, @aars) = @ARGV;
my (%val, %cls);
open my $fh, '<', $app_rtxt or die "$app_rtxt: $!";
while (<$fh>) { $val{"$1 $2"} = $3 if /^int(?:\[\])? (\w+) (\w+) (.*)$/; }
close $fh;
for my $aar (@aars) {
  next unless -s "$aar/R.txt" && -f "$aar/AndroidManifest.xml";
  my ($pkg) = do { local (@ARGV, $/) = "$aar/AndroidManifest.xml"; <> } =~ /\bpackage="([^"]+)"/ or next;
  open my $rt, '<', "$aar/R.txt" or die;
  while (<$rt>) {
    next unless /^(int(?:\[\])?) (\w+) (\w+) /;
    my $v = $val{"$2 $3"} // next;              # resource dropped by a newer dependency version
    $cls{$pkg}{$2}{$3} = "    public static final $1 $3 = $v;\n";
  }
  close $rt;
}
for my $pkg (sort keys %cls) {
  (my $dir = "$out/$pkg") =~ s{\.}{/}g;
  next if -e "$dir/R.java";
  make_path($dir);
  open my $w, '>', "$dir/R.java" or die;
  print $w "package $pkg;\n\npublic final class R {\n  private R() {}\n";
  for my $t (sort keys %{$cls{$pkg}}) {
    print $w "  public static final class $t {\n    private $t() {}\n",
      (map { $cls{$pkg}{$t}{$_} } sort keys %{$cls{$pkg}{$t}}), "  }\n";
  }
  print $w "}\n"; close $w;
}
